/*
 * Binds evaluation records to rows, showing the member name with an asterisk appended, the content
 * and the insert time.
 */
package com.tortevex.mm.me.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.EvaluateDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class EvaluateListAdapter extends BaseQuickAdapter<EvaluateDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public EvaluateListAdapter(FragmentActivity activity, int layoutResId, List<EvaluateDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EvaluateDTO o) {
        KKMLogUtils.logI("data:" + o.toString());
        // The asterisk is always appended; a null memberName shows as null*.
        holder.setText(R.id.tv_evaluate_name, o.memberName + "*");
        holder.setText(R.id.tv_evaluate_content, o.content);
        holder.setText(R.id.tv_evaluate_time, o.insertTime);
    }
}
