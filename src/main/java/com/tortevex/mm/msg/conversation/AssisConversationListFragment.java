/*
 * Patient list for an assistant, built on BasePatientsListFragment. It adds a search entry, binds
 * data to a PatientListAdapter with an empty layout, and opens the service chat for the patient
 * that was tapped.
 */
package com.tortevex.mm.msg.conversation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.work.adapter.PatientListAdapter;
import com.tortevex.mm.msg.work.model.bean.PatientBean;
import com.tortevex.mm.msg.work.ui.BasePatientsListFragment;
import com.tortevex.mm.msg.work.ui.activity.PatientListSearchActivity;

/**
 * 助理 消息列表
 */
public class AssisConversationListFragment extends BasePatientsListFragment {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Opens the patient search screen with mode 1.
        findViewById(R.id.tv_search).setOnClickListener(v -> PatientListSearchActivity.actionStart(getActivity(),1));
    }

    @Override
    public void initRecyclerView() {
        patientList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passes listType so the adapter can render rows for this list's type.
        mAdapter = new PatientListAdapter(R.layout.item_patient_list, data, listType);
        patientList.setAdapter(mAdapter);
        //空布局
        mAdapter.setEmptyView(R.layout.layout_empty_conversation_list);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items in data are cast to PatientBean; the patient's userId opens the service
                // chat with the extra argument 1.
                String userId = ((PatientBean) data.get(position)).userId;
                KMMSeviceChatActivity.actionStart(mContext, userId, 1, null, 1);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_all;
    }

}
