/*
 * Shows the details of one medical case for a registration order: patient name, sex, age and
 * province, height and weight, allergy and past history, description, photos, phone and address.
 * initViews takes the order id and an origin flag from the launching intent, builds the repository
 * and calls queryUserCaseList, whose successful result initList draws from the first record only.
 * initList also wires copy buttons for phone, address and ID card number and a save button for the
 * photos. The card number comes from a second request made by the static copyMemberCardNo. An
 * empty id or a failed query leaves the layout as inflated.
 */
package com.tortevex.mm.home.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ItemSickCaseBinding;
import com.tortevex.mm.home.adapter.CasePicListNoDelAdapter;
import com.tortevex.mm.home.model.bean.SaveUserCaseParamBean;
import com.tortevex.mm.home.model.bean.UserMemberBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class SickCaseDetailFragment extends BaseSupportFragment<ItemSickCaseBinding> {
    public static final String REG_ORDER_ID_KEY = "REG_ORDER_ID_KEY";
    public static final String COME_FROM = "COME_FROM";
    String regOrderId = "";
    int comefrom = 1;

    @Override
    protected ItemSickCaseBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ItemSickCaseBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // The direct intent extra wins; the data bundle is read only when that extra is empty and
        // the bundle exists.
        regOrderId = getActivity().getIntent().getStringExtra(REG_ORDER_ID_KEY);
        comefrom = getActivity().getIntent().getIntExtra(COME_FROM,1);
        if (StringUtils.isEmpty(regOrderId)&&getActivity().getIntent().getBundleExtra("data") != null){
            regOrderId = getActivity().getIntent().getBundleExtra("data").getString(REG_ORDER_ID_KEY);
            // Bundle.getInt returns 0 when the key is absent, so in this branch the origin
            // defaults to 0 rather than the 1 used for the direct extra.
            comefrom = getActivity().getIntent().getBundleExtra("data").getInt(COME_FROM);
        }
        homeRepository = new HomeRepository(getActivity());
        queryUserCaseList(regOrderId,1);

    }

    private HomeRepository homeRepository;

    /**
     * Does nothing for an empty id; i is passed unchanged to the repository call, and initViews
     * always passes 1.
     */
    public void queryUserCaseList(String regOrderId, int i){
        if (StringUtils.isEmpty(regOrderId))return;
        homeRepository.queryUserCaseList(regOrderId,i).subscribe(new KKMSubscriber<BaseResponse<List<SaveUserCaseParamBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<SaveUserCaseParamBean>> listBaseResponse) {
                if (listBaseResponse.code == 10000){
                    initList(listBaseResponse.result);
                }else {
                    // A code other than 10000 goes through initList with an empty list, which
                    // returns at once, so the screen keeps its inflated state.
                    List<SaveUserCaseParamBean> list = new ArrayList<>();
                    initList(list);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    private void initList(List<SaveUserCaseParamBean> list) {
        if (list == null || list.size() == 0){
            return;
        }
        // Only the first record is shown; any further records in the response are ignored.
        SaveUserCaseParamBean itemEntity = list.get(0);
        binding.tvCaseSickTime.setText("就诊时间：" + itemEntity.registerDate + " " +DateUtils.dateToWeek(itemEntity.registerDate));
        binding.tvMemberName.setText(itemEntity.memberName);
        String sex = "";
        // Sex 1 is shown as 男 and every other value as 女, e.g. sex 1, age 30 and province A give
        // "男 / 30岁 / A".
        sex = (itemEntity.sex == 1 ? "男" : "女") +  " / " + itemEntity.age + "岁 / " + itemEntity.provinceName;
        binding.tvMemberSex.setText(sex);
        binding.tvMemberHeigth.setText(itemEntity.height + "厘米");
        binding.tvMemberWeight.setText(itemEntity.weight + "公斤");

        // The stored text is shown only when the flag is 1; any other value shows the fixed
        // no-allergy label, and the past-history flag below works the same way.
        if (itemEntity.isAllergy == 1){
            binding.tvLlergicHistory.setText(itemEntity.allergy);
        }else {
            binding.tvLlergicHistory.setText("无过敏");
        }
        if (itemEntity.isPast == 1){
            binding.tvPastMedicalHistory.setText(itemEntity.past);
        }else {
            binding.tvPastMedicalHistory.setText("无既往病史");
        }
        binding.tvDescribeContent.setText(itemEntity.describeContent);
        if (itemEntity.describeUrlArray != null && itemEntity.describeUrlArray.size() > 0) {
            // Photos are laid out three per row, and the save button is made visible only when
            // there is at least one photo URL.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            binding.rvCasePic.setLayoutManager(gridLayoutManager);
            CasePicListNoDelAdapter imgAdapter = new CasePicListNoDelAdapter(R.layout.item_case_pic, itemEntity.describeUrlArray);
            binding.rvCasePic.setAdapter(imgAdapter);
            // 保存图片
            binding.tvImageSave.setVisibility(View.VISIBLE);

            binding.tvImageSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showCustomDialogAert(getActivity(),
                            R.string.btnOk,
                            R.string.btnCancel,
                            R.string.save_all_image_tip,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each URL is passed to CommUtil.saveImageUrl in turn once the
                                    // user confirms, and the success toast is shown after the loop
                                    // has returned.
                                    for (String item : itemEntity.describeUrlArray) {
                                        CommUtil.saveImageUrl(getActivity(), item);
                                    }
                                    ToastUtils.showToast("图片保存成功。");
                                }
                            });
                }
            });
        }
        String address = "";
        // Empty parts are skipped, e.g. province A, empty city and area C give "AC", to which the
        // street address is then appended.
        address = !TextUtils.isEmpty(itemEntity.provinceName) ? itemEntity.provinceName : "";
        address = !TextUtils.isEmpty(itemEntity.cityName) ? address + itemEntity.cityName : address;
        address = !TextUtils.isEmpty(itemEntity.areaName) ? address + itemEntity.areaName : address;

        binding.tvMobile.setText(itemEntity.mobile);
        binding.tvAddress.setText(address + itemEntity.address);

        //无箭头+底部线
        binding.ivOpen.setVisibility(View.GONE);
        // An origin of 1 hides the time row; every other value leaves it as the layout defines it.
        if (comefrom == 1) {
            binding.rlTime.setVisibility(View.GONE);
        }
        binding.tvLine.setVisibility(View.GONE);

        binding.tvCopyMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("电话已复制");
                CommUtil.copyStrToClipboard(getContext(), itemEntity.mobile);
            }
        });

        binding.tvCopyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("地址已复制");
                // Rebuilds the same text shown in tvAddress, from the same record fields.
                String address = "";
                address = !TextUtils.isEmpty(itemEntity.provinceName) ? itemEntity.provinceName : "";
                address = !TextUtils.isEmpty(itemEntity.cityName) ? address + itemEntity.cityName : address;
                address = !TextUtils.isEmpty(itemEntity.areaName) ? address + itemEntity.areaName : address;
                String text = address + itemEntity.address;
                CommUtil.copyStrToClipboard(getContext(), text);
            }
        });

        binding.tvCopyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // memberSn is turned into a string and used to fetch the card number in a separate
                // request.
                copyMemberCardNo(getActivity(),itemEntity.memberSn.toString());
            }
        });

    }



    /**
     * Static, so the activity is passed in for both the repository and the clipboard. The card
     * number is copied only when the code is 10000 and the result is not null; otherwise nothing
     * happens and no toast is shown.
     */
    public static void copyMemberCardNo(FragmentActivity activity, String memberSn) {
        HomeRepository homeRepository = new HomeRepository(activity);
        homeRepository.queryUserMemberBySn(memberSn).subscribe(new KKMSubscriber<BaseResponse<UserMemberBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserMemberBean> userMemberBeanBaseResponse) {
                if (userMemberBeanBaseResponse.code == 10000 && userMemberBeanBaseResponse.result != null) {
                    ToastUtils.showToast("身份证已复制");
                    CommUtil.copyStrToClipboard(activity, userMemberBeanBaseResponse.result.cardNo);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * @功能简述 VP懒加载内容
     */
    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();

    }
}
