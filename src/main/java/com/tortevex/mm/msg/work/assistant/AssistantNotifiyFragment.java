/*
 * Shows a vertical list on the shared item_layout_rv binding: its RecyclerView gets a linear
 * layout manager and an AssistantNotifiyAdapter that uses item_assistant_notifiy for each row.
 */
package com.tortevex.mm.msg.work.assistant;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.databinding.ItemLayoutRvBinding;
import com.tortevex.mm.msg.work.adapter.AssistantNotifiyAdapter;

public class AssistantNotifiyFragment extends BaseSupportFragment<ItemLayoutRvBinding> {

    @Override
    protected ItemLayoutRvBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ItemLayoutRvBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter starts with null data, and initData loads nothing, so nothing in this
        // fragment supplies rows after the adapter is attached.
        AssistantNotifiyAdapter adapter = new AssistantNotifiyAdapter(R.layout.item_assistant_notifiy, null);
        binding.rv.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }
}
