/*
 * Lists prescriptions and lets the user return one to the calling activity, edit one in another
 * screen, or delete one on the server. Picking a row puts the bean on the host activity's own
 * intent, sets RESULT_OK and finishes the activity. Editing goes through
 * selectPrescriptionLauncher, and a successful return reloads from page 1 after a delay. Deleting
 * removes the matching row only after the server call succeeds.
 */
package com.tortevex.mm.msg.work.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.msg.work.adapter.PrescriptionAdapter;
import com.tortevex.mm.msg.work.model.bean.PrescriptionBean;
import com.tortevex.mm.msg.work.model.repository.WorkRepository;
import com.tortevex.mm.msg.work.ui.BasePrescriptionListFragment;

public class ClassicPrescriptionListFragment extends BasePrescriptionListFragment {

    ActivityResultLauncher<Intent> selectPrescriptionLauncher;

    @Override
    public void initRecyclerView() {
        // The callback ignores results that are not RESULT_OK and results without a data intent.
        // Only an OK result that carries data triggers the delayed reload.
        selectPrescriptionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                if (result.getData() == null) {
                    return;
                }
                refreshPageDelay();
            }
        });
        prescriptionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PrescriptionAdapter(R.layout.item_prescription_list, data, listType);
        prescriptionList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_conversation_list);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PrescriptionBean patientBean = data.get(position);
                // The host activity's launching intent is reused as the result, so the caller gets
                // its original extras plus "prescriptionBean".
                Intent intent = getActivity().getIntent();
                intent.putExtra("prescriptionBean", patientBean);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // Only views with these two ids in a row report child clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_edit) {
                // The edit screen gets the doctor uid, the row's bean and type 3, and is launched
                // with code 10 and the "编辑处方" title. Its result comes back to the launcher
                // callback above.
                Bundle bundle = new Bundle();
                bundle.putInt("doctorUid", doctorUid);
                bundle.putParcelable("prescriptionBean", data.get(position));
                bundle.putInt("type", 3);
                HomeCommonActivity.startActivity(getActivity(), selectPrescriptionLauncher, 10, "编辑处方", bundle);
            } else if (view.getId() == R.id.tv_delete) {
                deletePrescription(position);
            }
        });
    }

    /**
     * The id is captured at click time, and the row with that id is removed only on success. If data
     * changes while the request is pending, the row is looked up again by id.
     */
    private void deletePrescription(int position) {
        int id = data.get(position).id;
        new WorkRepository(getActivity()).deletePrescript(id).subscribe(new KKMSubscriber<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                ToastUtils.showShort("已删除");
                // The row is found by id rather than by position, and only the first match is
                // removed. If no row matches, the list stays the same but is still redrawn.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).id == id) {
                        data.remove(i);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFinish() {

            }
        });
    }


    private void refreshPageDelay() {
        // Waits 2800 ms, then sets page back to 1, so getData fetches the first page again. A
        // no-argument Handler posts to the looper of the thread that creates it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                getData();
            }
        }, 2800);
    }

}
