/*
 * Shows a bottom-anchored dialog whose content depends on which constructor filled its fields: a
 * department list, a mode code, or a doctor's skill text. onCreate branches on those fields. With
 * department data, type 1 shows a five-column grid that opens FindSpecialistActivity on tap, and
 * any other type shows the departments as flow tags. Without data, types 3 and 4 build their own
 * tag lists in code. A non-empty skill string then shows a scrollable text block and sets its own
 * title. Window sizing, setSelect and the getters behave as in BottomCityDialog.
 */
package com.tortevex.mm.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.quanevio.baseproject.utils.android.ScreenUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.quanevio.baseproject.view.view.flowtags.FlowTagLayout;
import com.tortevex.mm.R;
import com.tortevex.mm.databinding.DialogBottomCommonBinding;
import com.tortevex.mm.home.adapter.DeptListAdapter;
import com.tortevex.mm.home.adapter.SearchTagAdapter;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.home.ui.activity.FindSpecialistActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BottomCommonDialog extends BaseDialog {
    DialogBottomCommonBinding binding;
    SearchTagAdapter searchTagAdapter;
    ArrayList<DeptListBean> deptData;
    /**
     * Stays 0 unless a type constructor sets it. With department data, 0 selects the tag view.
     * Without data, 0 matches neither built-in list, so no adapter is created.
     */
    int type;
    String skill;

    public BottomCommonDialog(Context context ,ArrayList<DeptListBean> deptData) {
        super(context);
        this.deptData = deptData;
        // Index 9 is read directly, so the list must hold at least ten entries. A 全部 entry at that
        // position is removed from the caller's own list object, not from a copy.
        if(deptData.get(9)!=null && deptData.get(9).hosdeptName.equals("全部")){
            deptData.remove(9);
        }
    }

    //科室数据和类型  1 按科室找专家
    public BottomCommonDialog(Context context ,ArrayList<DeptListBean> deptData,int type) {
        super(context);
        this.deptData = deptData;
        if(deptData.get(9)!=null && deptData.get(9).hosdeptName.equals("全部")){
            deptData.remove(9);
        }
        // Set after the trimming, so type 1 and other types both receive the list without that
        // entry.
        this.type = type;
    }

    //类型  3 看诊方式  4 出诊时间
    public BottomCommonDialog(Context context ,int type) {
        super(context);
        this.type = type;
    }

    /**
     * Leaves deptData null and type 0, so onCreate builds no tag list and shows only the skill
     * text.
     */
    public BottomCommonDialog(FragmentActivity activity,String skill) {
        super(activity);
        this.skill = skill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBottomCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.ivClose.setOnClickListener(view -> dismiss());

        if(deptData != null) {
            // Any type other than 1, including the default 0, lists the departments as tags.
            if(type != 1) {
                binding.tvDialogTitle.setText("选择科室");
                binding.flowTagDialog.setVisibility(View.VISIBLE);
                searchTagAdapter = new SearchTagAdapter(mContext);
                binding.flowTagDialog.setAdapter(searchTagAdapter);
                Log.e("选择科室", "onCreate: "+deptData.toString() );
                searchTagAdapter.onlyAddAll(deptData);
            }else{
                binding.tvDialogTitle.setText("按科室找医生");
                binding.flowTagDialog.setVisibility(View.GONE);
                binding.rvDialog.setVisibility(View.VISIBLE);
                int spanCount = 5;
                GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), spanCount);
                binding.rvDialog.setLayoutManager(mLayoutManager);

                DeptListAdapter deptListAdapter = new DeptListAdapter(R.layout.item_dept,deptData);
                binding.rvDialog.setAdapter(deptListAdapter);
                // Horizontal and bottom padding of 10 dp is converted to pixels for the current
                // screen density.
                binding.rvDialog.setPadding(DimensUtils.dp2px(getContext(),10),0, DimensUtils.dp2px(getContext(),10),DimensUtils.dp2px(getContext(),10));
                deptListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        Intent intent = new Intent(mContext, FindSpecialistActivity.class);
                        // Sends the whole list together with the tapped index, so the position
                        // refers to the same order the grid displayed.
                        intent.putParcelableArrayListExtra("deptData",deptData);
                        intent.putExtra("pos",position);
                        mContext.startActivity(intent);
                        dismiss();
                    }
                });
            }
        }else{
            if(type == 3){
                binding.tvDialogTitle.setText("选择看诊方式");
                // Three fixed entries with ids 11, 12 and 13 reuse the department bean only as a
                // name-and-id tag.
                List<DeptListBean> data = new ArrayList<>();
                DeptListBean item = new DeptListBean();
                item.hosdeptName="全部";
                item.hosdeptId=11;
                DeptListBean item1 = new DeptListBean();
                item1.hosdeptId=12;
                item1.hosdeptName="现场看诊";
                DeptListBean item2 = new DeptListBean();
                item2.hosdeptId=13;
                item2.hosdeptName="视频看诊";
                data.add(item);
                data.add(item1);
                data.add(item2);
                binding.flowTagDialog.setVisibility(View.VISIBLE);
                searchTagAdapter = new SearchTagAdapter(mContext);
                binding.flowTagDialog.setAdapter(searchTagAdapter);
                searchTagAdapter.onlyAddAll(data);
            }else if(type == 4){
                binding.tvDialogTitle.setText("选择出诊时间");
                List<DeptListBean> data = new ArrayList<>();
                DeptListBean item = new DeptListBean();
                item.hosdeptName="全部";
                item.insertTime="";
                item.intro="全部";
                // This entry has an empty insertTime, unlike the dated entries added after it.
                item.hosdeptId=102;
                data.add(item);
                // Adds nine dated entries with ids 103 to 111. With the leading 102 entry, tag
                // positions 0 to 9 map to ids 102 to 111. For example, i = 0 gives position 1 and
                // id 103.
                for (int i = 0; i < 9; i++) {
                    Date date = DateUtils.nextDate(i);
                    String s = DateUtils.getNowTime("MM月dd日",date);
                    String week = DateUtils.dateToWeek(DateUtils.nextDate(i));
                    DeptListBean item1 = new DeptListBean();
                    // insertTime keeps the full yyyy-MM-dd form. hosdeptName adds the weekday to
                    // the MM月dd日 text, and intro keeps only MM月dd日.
                    item1.insertTime=DateUtils.getNowTime("yyyy-MM-dd",date);
                    item1.hosdeptName=s+"  " + week;
                    item1.intro=s;
                    item1.hosdeptId=103+i;
                    data.add(item1);
                }
                binding.flowTagDialog.setVisibility(View.VISIBLE);
                searchTagAdapter = new SearchTagAdapter(mContext);
                binding.flowTagDialog.setAdapter(searchTagAdapter);
                searchTagAdapter.onlyAddAll(data);
            }
        }
        // Checked after all the branches above, so its title replaces any title they set.
        if(!StringUtils.isEmpty(skill)){
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.tvContent.setText(skill);
            binding.tvDialogTitle.setText("医生信息");
        }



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
            // Integer arithmetic gives three fifths of the screen height; for example, 2000 px
            // becomes 1200 px.
            params.height = ScreenUtils.getScreenHeight() * 3 / 5;
            params.width = ScreenUtils.getScreenWidth();
            window.setAttributes(params);
        }
    }

    /**
     * Has no effect on the type 1 grid and before onCreate, because in both cases no tag adapter
     * exists.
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
