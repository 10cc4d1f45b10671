/*
 * Builds a tabbed home page whose pages are NewHomeVideoListFragment instances inside a ViewPager.
 * initViews creates the first tab, titled 全部, with a page of type 0, and binds the tab bar to the
 * pager. initData then requests the department list; on success each department adds a tab, a
 * title and a page typed by its hosdeptId, in the same order, and only then is the pager adapter
 * built and set. Long-press and tooltips on the tabs are turned off on every layout pass.
 */
package com.tortevex.mm.home.ui.fragment;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentNewhomeBinding;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.me.adapter.BasicAppointFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends BaseSupportFragment<FragmentNewhomeBinding> {

    /**
     *  标题
     */
    List<String> titleList;
    /**
     *  标题
     */
    String[] titleArr;

    /**
     *  - 在list集合中保存tab对应的fragment
     */
    List<Fragment> fragmentList;

    /**
     *   - ViewPager的适配器
     */
    BasicAppointFragmentAdapter adapter;
    /**
     * Created in initViews, which must run before initData because getDeptData uses it.
     */
    HomeRepository homeRepository;

    @Override
    protected FragmentNewhomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentNewhomeBinding.inflate( inflater,container,true );
    }

    /**
     *  - 初始化控件
     */
    @Override
    protected void initViews() {
        homeRepository = new HomeRepository(getActivity());
        // 创建Tablelayout的第一个Tab
        binding.tabLayoutAppoint.addTab( binding.tabLayoutAppoint.newTab().setText(R.string.appoint_all_title) );
        // Runs on every layout pass, so tabs added later from the department response also lose
        // long-click and tooltips; tooltip text exists only from API 26 (O) on.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =  new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                for (int i = 0; i < binding.tabLayoutAppoint.getTabCount(); i++) {
                    if(null!=binding.tabLayoutAppoint.getTabAt(i)){
                        binding.tabLayoutAppoint.getTabAt(i).view.setLongClickable(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            binding.tabLayoutAppoint.getTabAt(i).view.setTooltipText(null);
                        }
                    }
                }
            }
        };
        binding.tabLayoutAppoint.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        //创建fragment
        fragmentList = new ArrayList<>(  );
        // Type 0 is the 全部 page.
        addFragmentToList( fragmentList,0 );
        //准备一个Titles的字符串数组
        titleArr = new String[]{"全部"};
        //title中添加第一个字段
        titleList = new ArrayList<>();
        titleList.add("全部");

        //将tablayout和viewPager绑定起来
        binding.tabLayoutAppoint.setupWithViewPager( binding.viewPagerAppoint );

    }



    /**
     *  - 加载科室数据
     *
     */
    @Override
    protected void initData() {
        getDeptData();
    }

    /**
     *  科室列表
     */
    ArrayList<DeptListBean> deptData;

    /**
     *  - 向所有fragment的列表中添加元素fragments
     *   - 视频专家列表
     *
     */
    private void addFragmentToList(List<Fragment> fragmentsItem, int typeId ){
        // Every page is a fresh fragment whose type is set before it is added, keeping the
        // fragment list in the same order as the titles.
        NewHomeVideoListFragment newHomeVideoListFragment = new NewHomeVideoListFragment();
        newHomeVideoListFragment.setType(typeId);
        fragmentsItem.add( newHomeVideoListFragment );
    }

    /**
     *  - 获取科室列表
     */
    private void getDeptData() {
        homeRepository.queryDeptList2().subscribe( new KKMSubscriber<BaseResponse<List<DeptListBean>>>() {
            @Override
            protected void onFinish() {

            }

            @Override
            public void onSuccess(BaseResponse<List<DeptListBean>> response) {
                // On any other code no adapter is set and the pager stays empty.
                if(response.code == 10000){
                    deptData = (ArrayList<DeptListBean>) response.result;
                    for (DeptListBean deptListBean :deptData){
                        binding.tabLayoutAppoint.addTab(binding.tabLayoutAppoint.newTab().setText(deptListBean.hosdeptName));
                        titleList.add(deptListBean.hosdeptName);
                        addFragmentToList(fragmentList,deptListBean.hosdeptId);
                    }
                    // toArray allocates a new array when titleList outgrows the one-element
                    // titleArr. Example: 全部 plus 4 departments gives 5 titles, matching the 5
                    // pages by index.
                    titleArr = titleList.toArray(titleArr);
                    // The child fragment manager is used because the pages are nested inside this
                    // fragment.
                    adapter = new BasicAppointFragmentAdapter(getChildFragmentManager(), fragmentList, titleArr);

                    binding.viewPagerAppoint.setAdapter( adapter );
                }
            }

        } );
    }

    @Override
    protected void getVPLazyData() {
        // No lazy loading of its own; departments are requested once from initData.
        super.getVPLazyData();

    }
}
