/*
 * Shows the city list passed to the constructor as selectable tags in a flow layout inside a
 * bottom-anchored dialog. The list is only stored at construction and is handed to the adapter in
 * onCreate. Until onCreate has run, getAdapter returns null and getTagLayout throws, because
 * binding is still null. After the base show, show resizes the window, and setSelect passes a
 * selection index to the adapter once the adapter exists.
 */
package com.tortevex.mm.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quanevio.baseproject.utils.android.ScreenUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.quanevio.baseproject.view.view.flowtags.FlowTagLayout;
import com.tortevex.mm.databinding.DialogBottomCommonBinding;
import com.tortevex.mm.home.adapter.SearchTagAdapter;
import com.tortevex.mm.home.model.bean.CityListBean;

import java.util.ArrayList;

public class BottomCityDialog extends BaseDialog {
    DialogBottomCommonBinding binding;
    SearchTagAdapter searchTagAdapter;
    ArrayList<CityListBean> cityData;

    public BottomCityDialog(Context context ,ArrayList<CityListBean> cityData) {
        super(context);
        this.cityData = cityData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBottomCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.ivClose.setOnClickListener(view -> dismiss());

        binding.tvDialogTitle.setText("选择地区");

            // The tag layout is made visible here because the shared bottom layout also holds
            // other views that this dialog does not use.
            binding.flowTagDialog.setVisibility(View.VISIBLE);
            searchTagAdapter = new SearchTagAdapter(mContext);
            binding.flowTagDialog.setAdapter(searchTagAdapter);
        Log.e("选择科室", "onCreate: "+cityData.toString() );
            searchTagAdapter.onlyAddAll(cityData);


    }

    public FlowTagLayout getTagLayout() {
        return binding.flowTagDialog;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // Multiplication happens before integer division, so a 2000 px screen gives a height
            // of 1200 px and the fraction is not lost.
            params.height = ScreenUtils.getScreenHeight() * 3 / 5;
            params.width = ScreenUtils.getScreenWidth();
            window.setAttributes(params);
        }
    }

    /**
     * Does nothing before onCreate, because the adapter is created there.
     */
    public void setSelect(int select) {
        if (searchTagAdapter != null) {
            searchTagAdapter.setSelect(select);
        }
    }

    public SearchTagAdapter getAdapter(){
        return searchTagAdapter;
    }

}
