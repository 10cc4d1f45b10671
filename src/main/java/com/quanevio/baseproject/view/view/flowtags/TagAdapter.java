/*
 * BaseAdapter over a list of objects that FlowTagLayout turns into children. Subclasses supply the
 * row layout and TextView id, and onlyAddAll replaces the data and notifies observers so the
 * layout rebuilds.
 */
package com.quanevio.baseproject.view.view.flowtags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowTagLayout 的适配器；默认用 getItemLayoutId 的布局，把 GetTagBase.getTag() 放到 getTextViewId 的 TextView
 */
public abstract class TagAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Object> mDataList = new ArrayList<>();

    public TagAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getTextViewId();

    public abstract int getItemLayoutId();

    /**
     * Returns the live backing list; direct edits need notifyDataSetChanged to reach
     * FlowTagLayout.
     */
    public List<Object> getmDataList() {
        return mDataList;
    }

    /**
     * 用新数据替换全部标签
     */
    public void onlyAddAll(List<?> datas) {
        // A null argument leaves the list empty, which clears every tag after the notify.
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call and ignores convertView. Attaching params from parent
        // without adding the view gives FlowTagLayout margin params.
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false);
        TextView textView = view.findViewById(getTextViewId());
        Object item = mDataList.get(position);
        // Items that are not GetTagBase are shown via String.valueOf. If the layout has no view
        // with getTextViewId, the text is left as it is.
        if (textView != null) {
            textView.setText(item instanceof GetTagBase ? ((GetTagBase) item).getTag() : String.valueOf(item));
        }
        return view;
    }
}
