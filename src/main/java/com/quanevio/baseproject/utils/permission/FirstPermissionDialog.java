/*
 * Dialog with no title bar that shows the given PermissionItem list in a vertical RecyclerView,
 * one row per item with its name and icon. The list is kept by reference and read when rows are
 * bound and counted.
 */
package com.quanevio.baseproject.utils.permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevio.baseproject.databinding.DialogFirstPermissionBinding;
import com.quanevio.baseproject.databinding.PermissionItemBinding;

import java.util.List;

/**
 * 列出尚未授予的权限
 */
public class FirstPermissionDialog extends Dialog {

    private final List<PermissionItem> permissions;

    /**
     * The list is not copied. Changes made to it later appear only when rows are bound again.
     */
    public FirstPermissionDialog(Context context, List<PermissionItem> permissions) {
        super(context);
        this.permissions = permissions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android rejects feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogFirstPermissionBinding binding = DialogFirstPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.idPermissionList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads the outer permissions field directly. A null list produces zero rows
        // instead of failing.
        binding.idPermissionList.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder(PermissionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                PermissionItem item = permissions.get(position);
                holder.binding.permissionName.setText(item.permissionName);
                // A permissionIcon of 0 is treated as no resource, so setImageResource is skipped
                // and the row keeps the image it already has.
                if (item.permissionIcon != 0) {
                    holder.binding.permissionIcon.setImageResource(item.permissionIcon);
                }
            }

            @Override
            public int getItemCount() {
                return permissions == null ? 0 : permissions.size();
            }
        });
    }

    /**
     * Holds the row binding so binding a row can reach its views without findViewById.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final PermissionItemBinding binding;

        ItemHolder(PermissionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
