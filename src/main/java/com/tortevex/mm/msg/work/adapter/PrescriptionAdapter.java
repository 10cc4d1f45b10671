/*
 * Binds a prescription row. It chooses between two title styles by listType and fills the content
 * line with the prescription's drugs. With listType 2, the icon and the classic title are shown.
 * Any other value shows the history title and hides the edit area and the divider. Each drug is
 * written as name, quantity and unit, and the drugs are joined into one line.
 */
package com.tortevex.mm.msg.work.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.work.model.bean.DrugBean;
import com.tortevex.mm.msg.work.model.bean.PrescriptionBean;

import java.util.List;

public class PrescriptionAdapter extends BaseQuickAdapter<PrescriptionBean, BaseViewHolder> {

    /**
     * Set once per adapter and compared only with 2 in convert.
     */
    int listType;
    public PrescriptionAdapter(int layoutResId, @Nullable List<PrescriptionBean> data, int listType) {
        super(layoutResId, data);
        this.listType = listType;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrescriptionBean item) {
        // listType never changes after construction, so rows never switch branches, and the views
        // hidden in the else branch never need showing again.
        if(listType == 2){
            helper.setVisible(R.id.tv_icon,true);
            helper.setVisible(R.id.tv_title_classic,true);
            helper.setVisible(R.id.tv_title_history,false);
            helper.setText(R.id.tv_title_classic,item.prescriptName);
        }else{
            helper.setVisible(R.id.tv_icon,false);
            helper.setVisible(R.id.tv_title_classic,false);
            helper.setVisible(R.id.tv_title_history,true);
            helper.getView(R.id.cl_edit).setVisibility(View.GONE);
            helper.getView(R.id.line).setVisibility(View.GONE);
            helper.setText(R.id.tv_title_history,item.prescriptName);
        }
        // Drugs are joined with "、" and there is no separator after the last one. For example, A 2
        // 袋 and B 1 盒 give "A2袋、B1盒". An empty item list clears tv_content.
        if(item.prescriptItems.size()>0){
            StringBuffer sb = new StringBuffer();
            for(int i = 0;i<item.prescriptItems.size();i++){
                DrugBean bean = item.prescriptItems.get(i);
                if(i==item.prescriptItems.size()-1){
                    sb.append( bean.drugName+bean.num+bean.units);
                }else{
                    sb.append(bean.drugName+bean.num+bean.units+ "、");
                }
            }
            helper.setText(R.id.tv_content,sb.toString());
        }else{
            helper.setText(R.id.tv_content,"");
        }
    }


}
