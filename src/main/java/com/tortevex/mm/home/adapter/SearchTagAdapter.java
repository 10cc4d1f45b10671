/*
 * Builds the views for a flow-tag layout whose data list may hold DoctorListBean, DeptListBean or
 * CityListBean items, showing each item's getTag text on a card. One selected id is kept for the
 * whole adapter. setSelect stores it and calls notifyDataSetChanged, so every tag is rebuilt. The
 * tag whose hosdeptId (doctors and departments) or id (cities) equals that id gets white text on
 * the highlight background; all other tags get grey text on the light background. Items of any
 * other type come back as the inflated layout with nothing filled in.
 */
package com.tortevex.mm.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quanevio.baseproject.view.view.flowtags.TagAdapter;
import com.tortevex.mm.R;
import com.tortevex.mm.home.model.bean.CityListBean;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;

public class SearchTagAdapter extends TagAdapter {
    Context context;
    /**
     * Starts at -1, so no tag is highlighted until setSelect is called, unless a bean carries -1
     * itself.
     */
    int id = -1;

    public SearchTagAdapter(Context context) {
        super(context);

        this.context = context;
    }

    @Override
    public int getTextViewId() {
        return R.id.tv_tag;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_msg_tag;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The passed-in view is not reused: each call inflates a fresh item_tag layout.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.item_tag, viewGroup, false);

        CardView contentLayout = (CardView) view
                .findViewById(R.id.card_tag);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        Object object = getmDataList().get(position);

        if (object instanceof DoctorListBean) {


            DoctorListBean bean = (DoctorListBean) getmDataList().get(position);
            textView.setText(bean.getTag());


            // The null check comes first because comparing the int id with a null Integer would
            // throw on unboxing. For example, after setSelect(12), a doctor with hosdeptId 12 is
            // highlighted.
            if (bean.hosdeptId != null&&id == bean.hosdeptId) {

                textView.setTextColor(Color.WHITE);
                contentLayout.setCardBackgroundColor(Color.parseColor("#3667EF"));
            } else {
                textView.setTextColor(Color.parseColor("#565656"));
                contentLayout.setCardBackgroundColor(Color.parseColor("#f5f6f8"));
            }


        } else if (object instanceof DeptListBean) {
            DeptListBean bean = (DeptListBean) getmDataList().get(position);
            // Department tags with empty text are left blank, with no text or colour set. Doctor
            // tags above are filled in even when their text is empty.
            if (!TextUtils.isEmpty(bean.getTag()) && textView != null) {
                textView.setText(bean.getTag());

                if (bean.hosdeptId != null&&id == bean.hosdeptId) {

                    textView.setTextColor(Color.WHITE);
                    contentLayout.setCardBackgroundColor(Color.parseColor("#3667EF"));
                } else {
                    textView.setTextColor(Color.parseColor("#565656"));
                    contentLayout.setCardBackgroundColor(Color.parseColor("#f5f6f8"));
                }

            }
        } else if (object instanceof CityListBean) {
            CityListBean bean = (CityListBean) getmDataList().get(position);
            if (!TextUtils.isEmpty(bean.getTag()) && textView != null) {
                textView.setText(bean.getTag());
                // Cities are matched on their own id, not on hosdeptId.
                if (bean.id != null&&id == bean.id) {
                    textView.setTextColor(Color.WHITE);
                    contentLayout.setCardBackgroundColor(Color.parseColor("#3667EF"));
                } else {
                    textView.setTextColor(Color.parseColor("#565656"));
                    contentLayout.setCardBackgroundColor(Color.parseColor("#f5f6f8"));
                }
            }
        }

        return view;

    }

    /**
     * Only one id is held, so selecting a new tag clears the highlight on the previous one.
     */
    public void setSelect(int id) {
        this.id = id;
        notifyDataSetChanged();
    }
}
