/*
 * Binds MsgSignLabelBean labels and draws an item with an empty id as an add entry: blue text,
 * 20dp side padding, a 12dp add icon on the left, and the item image hidden. Other items are
 * restored to the text view's first-bound appearance, which is saved once per view under a tag. A
 * type of 2 hides the item image on every row regardless of branch.
 */
package com.tortevex.mm.msg.clue.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.user.model.bean.MsgSignLabelBean;

import java.util.List;

/**
 * 签约
 */

public class SignLabelDoctorListAdapter extends BaseQuickAdapter<MsgSignLabelBean, BaseViewHolder> {
    /**
     * Only the value 2 is checked; any other value leaves the image as the row's branch set it.
     */
    private int type=1;  //1 编辑状态  2普通状态
    public SignLabelDoctorListAdapter(int layoutResId, @Nullable List<MsgSignLabelBean> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSignLabelBean itemEntity) {
        helper.setText(R.id.tv_item_info,itemEntity.name);
        ImageView imageView =helper.getView(R.id.iv_item);
        TextView textView = helper.getView(R.id.tv_item_info);
        // The layout's own look is kept on first bind so a reused row can return to it.
        if (textView.getTag(R.id.tv_item_info) == null) {
            // The tag array holds, in order, the text colors, the padding as
            // left/top/right/bottom, the compound drawables, and the image visibility. The else
            // branch reads them back by these same indexes.
            textView.setTag(R.id.tv_item_info, new Object[]{textView.getTextColors(),
                    new int[]{textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom()},
                    textView.getCompoundDrawables(), imageView.getVisibility()});
        }
        if (StringUtils.isEmpty(itemEntity.id)){
            imageView.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_item_info, getContext().getResources().getColor(R.color.blue));
            textView.setPadding(DimensUtils.dp2px(getContext(),20),0,DimensUtils.dp2px(getContext(),20),0);
            Drawable drawableLeft = getContext().getResources().getDrawable(R.drawable.add);
            // setCompoundDrawables draws nothing without explicit bounds, so the icon is given a
            // 12dp square here.
            drawableLeft.setBounds(0,0, DimensUtils.dp2px(getContext(),12),DimensUtils.dp2px(getContext(),12));
            textView.setCompoundDrawables(drawableLeft,null,null,null);
        } else {
            Object[] defaults = (Object[]) textView.getTag(R.id.tv_item_info);
            textView.setTextColor((ColorStateList) defaults[0]);
            int[] padding = (int[]) defaults[1];
            textView.setPadding(padding[0], padding[1], padding[2], padding[3]);
            Drawable[] drawables = (Drawable[]) defaults[2];
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            imageView.setVisibility((Integer) defaults[3]);
        }
        // This runs after both branches, so it overrides the visibility just restored from the
        // tag.
        if (type==2){
            imageView.setVisibility(View.GONE);
        }
    }

}
