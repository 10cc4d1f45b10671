/*
 * Adds one to a row's share count when a value arrives on the share_num_add key for its video and
 * PreferenceManager has a successful share flagged. It then clears the flag and unregisters
 * itself, so each registration counts at most one share. Without the flag the event is ignored and
 * the observer stays registered.
 */
package com.tortevex.mm.casevideo.ui.fragment;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;

class ShareCountObserver implements Observer<String> {
    final CaseVideoAdapter adapter;
    final int position;
    final TextView tvShare;

    ShareCountObserver(CaseVideoAdapter caseVideoAdapter, int position, TextView tvShare) {
        this.adapter = caseVideoAdapter;
        this.position = position;
        this.tvShare = tvShare;
    }

    @Override
    public void onChanged(String vid) {
        // The value passed in is not read; the stored flag and a position still within datas
        // decide.
        if (PreferenceManager.getInstance().getIsShareSuccess() && position < adapter.fragment.datas.size()) {
            KKMLogUtils.logI("CaseVideoFragment分享成功+1");
            adapter.fragment.datas.get(position).userInfo.shareNum = adapter.fragment.datas.get(position).userInfo.shareNum + 1;
            tvShare.setText(CommUtil.formatNum(adapter.fragment.datas.get(position).userInfo.shareNum));
            PreferenceManager.getInstance().setIsShareSuccess(false);
            LiveDataBus.get().with("share_num_add" + adapter.fragment.datas.get(position).vid, String.class).removeObserver(this);
        }
    }
}
