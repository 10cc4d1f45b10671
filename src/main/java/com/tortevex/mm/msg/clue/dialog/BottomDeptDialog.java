/*
 * Shows a bottom-sheet grid of department labels, three per row, where tapping an item toggles its
 * selection. The list passed to the constructor is shared with the adapter and changed in place.
 * Each tap flips isSelect on that element, updates the item's check icon directly and hands the
 * element to the inherited callback in a Bundle under OBJ_KEY. show() resizes the window to 3/5 of
 * the screen height at full width, anchored at the bottom.
 */
package com.tortevex.mm.msg.clue.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.quanevio.baseproject.utils.android.ScreenUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.R;
import com.tortevex.mm.databinding.DialogBottomDeptBinding;
import com.tortevex.mm.msg.clue.adapter.SignDeptListAdapter;
import com.tortevex.mm.msg.user.model.bean.MsgSignLabelBean;

import java.util.List;

public class BottomDeptDialog extends BaseDialog {
    /**
     * Bundle key under which the tapped MsgSignLabelBean is handed to the callback.
     */
    public static final String OBJ_KEY = "objkey";

    DialogBottomDeptBinding binding;
    /**
     * The same list instance is given to the adapter, so changes to its elements appear whenever
     * the adapter rebinds.
     */
    List<MsgSignLabelBean> deptData;
    SignDeptListAdapter deptListAdapter;

    public BottomDeptDialog(Context context, List<MsgSignLabelBean> deptData) {
        super(context);
        this.deptData = deptData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBottomDeptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(true);

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        binding.rvDialog.setLayoutManager(gridLayoutManager);
        deptListAdapter = new SignDeptListAdapter(R.layout.item_sign_dept, deptData);
        binding.rvDialog.setAdapter(deptListAdapter);
        // Adds 10dp of padding on the left, right and bottom and none at the top.
        binding.rvDialog.setPadding(DimensUtils.dp2px(getContext(), 10), 0, DimensUtils.dp2px(getContext(), 10), DimensUtils.dp2px(getContext(), 10));

        deptListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The toggle is stored on the shared element so it survives rebinding; the icon on
                // the tapped view is then set directly instead of notifying the adapter.
                deptData.get(position).isSelect = !deptData.get(position).isSelect;
                ImageView ivSelected = view.findViewById(R.id.iv_selected);

                if (deptData.get(position).isSelect) {
                    ivSelected.setVisibility(View.VISIBLE);
                } else {
                    ivSelected.setVisibility(View.GONE);
                }

                Bundle bundle = new Bundle();
                bundle.putParcelable(OBJ_KEY, deptData.get(position));
                // Fires on both select and deselect, so a receiver reads isSelect from the bean to
                // tell which one happened.
                callback.onCall(bundle);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            win.setGravity(Gravity.BOTTOM);
            // Integer arithmetic gives 3/5 of the screen height, so a 2400 px screen yields 1440
            // px; this runs after super.show() and only when a window exists.
            lp.height = ScreenUtils.getScreenHeight() * 3 / 5;
            lp.width = ScreenUtils.getScreenWidth();
            win.setAttributes(lp);
        }
    }

    /**
     * Ignores its argument and rebinds every item from the shared list; the adapter exists only
     * after onCreate has run.
     */
    public void changeItem(MsgSignLabelBean signLabelBean) {
        deptListAdapter.notifyDataSetChanged();
    }
}
