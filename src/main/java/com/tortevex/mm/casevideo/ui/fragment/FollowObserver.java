/*
 * Updates one bound row's follow button when a follow change for its doctor is posted on
 * LiveDataBus. The posted focus value is written into fragment.datas at the row's position, and
 * the button is hidden when that value is null or true and shown otherwise. The adapter creates
 * one per bind, keeps it in the view's tag and removes it on the next bind.
 */
package com.tortevex.mm.casevideo.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.utils.KKMLogUtils;

class FollowObserver implements Observer<DoctorListBean> {
    final CaseVideoAdapter adapter;
    final int position;
    final ImageView ivLike;

    FollowObserver(CaseVideoAdapter caseVideoAdapter, int position, ImageView ivLike) {
        this.adapter = caseVideoAdapter;
        this.position = position;
        this.ivLike = ivLike;
    }

    @Override
    public void onChanged(DoctorListBean bean) {
        KKMLogUtils.logI("CaseVideoFragment关注通知:2");
        if (bean == null) {
            return;
        }
        // The position is checked against the current list size because the list may have been
        // reloaded since the bind.
        if (adapter.fragment.datas != null && !adapter.fragment.datas.isEmpty() && position < adapter.fragment.datas.size() && adapter.fragment.datas.get(position) != null) {
            adapter.fragment.datas.get(position).userInfo.isFocus = bean.focus;
            if (adapter.fragment.datas.get(position).userInfo.isFocus == null || adapter.fragment.datas.get(position).userInfo.isFocus) {
                ivLike.setVisibility(View.INVISIBLE);
            } else {
                ivLike.setVisibility(View.VISIBLE);
            }
        }
    }
}
