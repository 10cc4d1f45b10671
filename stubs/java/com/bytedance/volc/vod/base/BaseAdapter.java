// Stand-in for the video SDK demo's list adapter: keeps a list of items and binds each to a view
// inflated from the subclass's layout.
package com.bytedance.volc.vod.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {
    private final List<T> items;

    public BaseAdapter(List<T> items) {
        this.items = items;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void onBindViewHolder(@NonNull ViewHolder holder, T item, int position);

    public List<T> getAll() {
        return items;
    }

    public void addAll(List<T> list) {
        addAll(items.size(), list);
    }

    public void addAll(int position, List<T> list) {
        items.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBindViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            return itemView.findViewById(id);
        }
    }
}
