/*
 * Shows a bottom sheet that walks the user from province to city to district in one RecyclerView,
 * swapping the adapter at each level. Each level loads its list through HomeRepository, puts a
 * non-selectable header row at index 0, and writes the chosen code and name into the shared
 * globalBean. Meanwhile areaStr builds the path text shown in the next header. Picking a district,
 * or picking a city whose district list comes back empty, posts globalBean to LiveDataBus under
 * "area_key" and closes the dialog. onCreate uses fragmentActivity and homeRepository, so both
 * must be set by the constructor first.
 */
package com.tortevex.mm.home.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.android.ScreenUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.DialogBottomProvinceBinding;
import com.tortevex.mm.home.adapter.AreaListAdapter;
import com.tortevex.mm.home.adapter.CityListAdapter;
import com.tortevex.mm.home.adapter.ProvinceListAdapter;
import com.tortevex.mm.home.model.bean.AreaGbBean;
import com.tortevex.mm.home.model.bean.CityBean;
import com.tortevex.mm.home.model.bean.ProvinceBean;
import com.tortevex.mm.home.model.repository.HomeRepository;

import java.util.ArrayList;
import java.util.List;

public class BottomProvinceDialog extends BaseDialog {

    /**
     * Assigned in onCreate; every network callback reaches rvDialog through it.
     */
    DialogBottomProvinceBinding binding;
    /**
     * Built in the constructor; the source of the province, city and district list requests.
     */
    HomeRepository homeRepository;

    FragmentActivity fragmentActivity;

    ProvinceListAdapter provinceListAdapter;
    /**
     * Index 0 is always the header row, with server rows after it, so an adapter position i maps
     * straight to provinceBeans.get(i).
     */
    List<ProvinceBean> provinceBeans;

    CityListAdapter cityListAdapter;
    /**
     * Rebuilt on each successful city response, with the same header-at-index-0 layout as
     * provinceBeans.
     */
    List<CityBean> cityBeans;

    AreaListAdapter areaListAdapter;
    /**
     * Rebuilt on each successful district response, with the same header-at-index-0 layout.
     */
    List<AreaGbBean> areaGbBeans;

    /**
     * Path text used to label the next level's header, e.g. "A" after province A is picked, then
     * "A/B" after city B.
     */
    private String areaStr = "";

    /**
     * One instance, filled level by level and posted as-is once a district (or an empty district
     * list) is reached.
     */
    private AreaGbBean globalBean = new AreaGbBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogBottomProvinceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Lets a tap outside the sheet close it, the same as the close icon.
        setCanceledOnTouchOutside(true);

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        // One vertical layout manager serves all three adapters, since later levels only replace
        // the adapter.
        binding.rvDialog.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvDialog.setLayoutManager(linearLayoutManager);

        // 处理省份的
        provinceBeans = new ArrayList<>();
        // Header row; its click is ignored by the i > 0 checks, so it only labels the list.
        ProvinceBean provinceBean = new ProvinceBean();
        provinceBean.provinceName = "省份/地区";
        provinceBeans.add(provinceBean);

        provinceListAdapter = new ProvinceListAdapter(R.layout.item_text, provinceBeans);
        binding.rvDialog.setAdapter(provinceListAdapter);
        provinceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                ProvinceBean itemBean = provinceBeans.get(i);
                // Position 0 is the header, so only real provinces are accepted.
                if (itemBean != null && i > 0) {
                    globalBean.provinceGbcode = itemBean.provinceGbcode;
                    globalBean.provinceName = itemBean.provinceName;
                    // Starts the path text that getCityList puts in the city header.
                    areaStr = itemBean.provinceName;

                    // On success the city adapter replaces this one; on failure the province list
                    // stays on screen.
                    getCityList(itemBean.provinceGbcode);
                }
            }
        });

        // Until this response arrives, the list shows only the header row.
        getProvinceList();
    }

    public BottomProvinceDialog(FragmentActivity context) {
        super(context);
        fragmentActivity = context;
        // Created here so it already exists when onCreate calls getProvinceList.
        homeRepository = new HomeRepository(fragmentActivity);
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show, on the window the dialog is shown
        // in.
        super.show();

        //设置弹窗在底部
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // Multiplies before dividing, so a 2400 px screen gives 2400 * 3 / 5 = 1440 px of
            // height.
            layoutParams.height = ScreenUtils.getScreenHeight() * 3 / 5;
            layoutParams.width = ScreenUtils.getScreenWidth();
            window.setAttributes(layoutParams);
        }
    }

    private void getProvinceList() {
        homeRepository.getProvinceList().subscribe(new KKMSubscriber<BaseResponse<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ProvinceBean>> listBaseResponse) {
                // Only code 10000 with a non-empty result is used; anything else leaves just the
                // header, with no error shown.
                if (listBaseResponse != null && listBaseResponse.code == 10000 && listBaseResponse.result != null && listBaseResponse.result.size() > 0) {
                    // Appended after the header so positions stay aligned with list indexes.
                    provinceBeans.addAll(listBaseResponse.result);
                    provinceListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }


    private void getCityList(String provinceGbcode) {
        homeRepository.getCityListByProvince(provinceGbcode).subscribe(new KKMSubscriber<BaseResponse<List<CityBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<CityBean>> listBaseResponse) {
                // Same guard as the province list; if it fails, the province list stays shown and
                // can be tapped again.
                if (listBaseResponse != null && listBaseResponse.code == 10000 && listBaseResponse.result != null && listBaseResponse.result.size() > 0) {

                    cityBeans = new ArrayList<CityBean>();
                    CityBean itemBean = new CityBean();
                    // With areaStr "A", the header reads "A 城市".
                    itemBean.cityName = areaStr + " 城市";
                    cityBeans.add(itemBean);
                    cityBeans.addAll(listBaseResponse.result);

                    cityListAdapter = new CityListAdapter(R.layout.item_text, cityBeans);
                    // Replaces the province adapter, so the province list is no longer reachable
                    // from this dialog.
                    binding.rvDialog.setAdapter(cityListAdapter);
                    cityListAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                            CityBean itemBean = cityBeans.get(i);
                            if (itemBean != null && i > 0) {
                                globalBean.cityGbcode = itemBean.cityGbcode;
                                globalBean.cityName = itemBean.cityName;
                                // Built from the stored province name, e.g. "A" and city "B" give
                                // "A/B" for the district header.
                                areaStr = globalBean.provinceName + "/" + itemBean.cityName;
                                getAreaList(itemBean.cityGbcode);
                            }
                        }
                    });
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    private void getAreaList(String cityGbcode) {
        homeRepository.getAreaListByCity(cityGbcode).subscribe(new KKMSubscriber<BaseResponse<List<AreaGbBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<AreaGbBean>> listBaseResponse) {

                // The outer check is on the code only; the inner check tells a non-empty list
                // apart from an empty one.
                if (listBaseResponse != null && listBaseResponse.code == 10000) {
                    if (listBaseResponse.result != null && listBaseResponse.result.size() > 0) {
                        areaGbBeans = new ArrayList<AreaGbBean>();
                        AreaGbBean itemBean = new AreaGbBean();
                        // With areaStr "A/B", the header reads "A/B/区县".
                        itemBean.areaName = areaStr + "/区县";
                        areaGbBeans.add(itemBean);
                        areaGbBeans.addAll(listBaseResponse.result);

                        areaListAdapter = new AreaListAdapter(R.layout.item_text, areaGbBeans);
                        binding.rvDialog.setAdapter(areaListAdapter);
                        areaListAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                                AreaGbBean areaBean = areaGbBeans.get(i);
                                if (areaBean != null && i > 0) {
                                    globalBean.areaGbcode = areaBean.areaGbcode;
                                    globalBean.areaName = areaBean.areaName;
                                    // postValue hands the bean to observers on the main thread,
                                    // after which the dialog closes.
                                    LiveDataBus.get().with("area_key").postValue(globalBean);
                                    dismiss();
                                }
                            }
                        });
                    } else {
                        // A city with no districts ends the choice at city level, with the
                        // district fields blanked rather than left unset.
                        globalBean.areaGbcode = "";
                        globalBean.areaName = "";
                        LiveDataBus.get().with("area_key").postValue(globalBean);
                        dismiss();
                    }
                }
            }

            @Override
            protected void onFinish() {

            }
        });

    }
}
