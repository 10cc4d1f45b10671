/*
 * Shows the full patient list in a vertical RecyclerView and opens a chat with the tapped patient.
 * The search bar opens PatientListSearchActivity with no list type, so that screen searches in
 * doctor mode. patientList, data, listType and mAdapter are superclass members that this class
 * fills in initRecyclerView.
 */
package com.tortevex.mm.msg.work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.work.adapter.PatientListAdapter;
import com.tortevex.mm.msg.work.model.bean.PatientBean;
import com.tortevex.mm.msg.work.ui.BasePatientsListFragment;
import com.tortevex.mm.msg.work.ui.activity.KMMDoctorChatActivity;
import com.tortevex.mm.msg.work.ui.activity.PatientListSearchActivity;

public class AllPatientsFragment extends BasePatientsListFragment {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            PatientListSearchActivity.actionStart(getActivity());
        });
    }

    @Override
    public void initRecyclerView() {
        patientList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on the same data list the fragment reads, so a clicked position
        // indexes data directly.
        mAdapter = new PatientListAdapter(R.layout.item_patient_list, data, listType);
        patientList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_conversation_list);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The patient's userId goes to the chat screen together with the whole bean.
                PatientBean patientBean = data.get(position);
                String doctorUid = patientBean.userId;
                KMMDoctorChatActivity.actionStart(getActivity(), doctorUid, patientBean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_all;
    }

}
