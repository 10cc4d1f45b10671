/*
 * Shows earlier prescriptions for selection only. Tapping a row puts that PrescriptionBean under
 * "prescriptionBean" on the host activity's own intent, sets RESULT_OK and finishes the activity.
 * Unlike ClassicPrescriptionListFragment, rows get no edit or delete handling and there is no
 * reload path.
 */
package com.tortevex.mm.msg.work.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.work.adapter.PrescriptionAdapter;
import com.tortevex.mm.msg.work.model.bean.PrescriptionBean;
import com.tortevex.mm.msg.work.ui.BasePrescriptionListFragment;

public class PrescriptionHistoryListFragment extends BasePrescriptionListFragment {

    @Override
    public void initRecyclerView() {
        prescriptionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PrescriptionAdapter(R.layout.item_prescription_list, data, listType);
        prescriptionList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_conversation_list);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PrescriptionBean patientBean = data.get(position);
                // Reusing the launching intent sends back its original extras along with the
                // chosen bean.
                Intent intent=getActivity().getIntent();
                intent.putExtra("prescriptionBean",patientBean);
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
    }

}
