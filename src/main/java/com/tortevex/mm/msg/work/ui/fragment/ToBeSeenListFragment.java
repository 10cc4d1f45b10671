/*
 * Shows the patients for one day of the waiting schedule and opens a chat with the tapped patient,
 * passing that patient's userId and bean. ToBeSeenFragment creates one instance for each day with
 * that day's yyyy-MM-dd string. This class sets up only the list view, its empty view and its
 * click handling.
 */
package com.tortevex.mm.msg.work.ui.fragment;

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

public class ToBeSeenListFragment extends BasePatientsListFragment {

    @Override
    public void initRecyclerView() {
        patientList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on the fragment's data list, so a clicked position indexes data
        // directly.
        mAdapter = new PatientListAdapter(R.layout.item_patient_list, data, listType);
        patientList.setAdapter(mAdapter);
        // The empty layout is shown while data has no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_conversation_list);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PatientBean patientBean = data.get(position);
                String doctorUid = patientBean.userId;
                KMMDoctorChatActivity.actionStart(getActivity(), doctorUid, patientBean);
            }
        });
    }

}
