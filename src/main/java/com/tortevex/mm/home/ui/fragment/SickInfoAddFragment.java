/*
 * Collects a patient's case record for one appointment and submits it. Visitor details load
 * through two chained requests: the appointment is looked up by the id passed in the arguments,
 * and its member is then looked up by member number. The user's first stored case pre-fills the
 * area, height, weight and address. Picked or captured photos are uploaded, and their URLs are
 * appended after a placeholder slot in picCases. The save button checks the fields in a fixed
 * order, sends the case, then opens MainActivity on page 2 and finishes the host activity.
 */
package com.tortevex.mm.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.CameraUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentSickInfoBinding;
import com.tortevex.mm.home.adapter.CasePicListAdapter;
import com.tortevex.mm.home.dialog.BottomProvinceDialog;
import com.tortevex.mm.home.model.bean.AreaGbBean;
import com.tortevex.mm.home.model.bean.SaveUserCaseParamBean;
import com.tortevex.mm.home.model.bean.UserMemberBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.dialog.DialogChangeHeadIcon;
import com.tortevex.mm.utils.CommUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 病例上传
 */
public class SickInfoAddFragment extends XBaseLazyFragment<FragmentSickInfoBinding> {

    /**
     * Set either by the pre-fill from the stored case or by the "area_key" channel, whichever
     * arrives last; saving refuses to continue while it is null.
     */
    AreaGbBean areaGbBean;
    /**
     * Stays null until getUserMember succeeds; the save handler checks it before any other field.
     */
    UserMemberBean visitorDTO;
    /**
     * Keeps a second click on the area field from registering another observer on the channel.
     */
    boolean areaObserved;

    @Override
    protected FragmentSickInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSickInfoBinding.inflate(inflater, container, true);
    }

    /**
     * Comes from the "data" argument and is used twice: for the appointment lookup and as the
     * order id in the saved case. Without arguments the visitor never loads, so every save stops
     * at the visitor check.
     */
    String regOrderId;

    @Override
    protected void initViews() {

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            regOrderId = bundle.getString("data");

            this.getAppointListDTO(regOrderId);
        }

        // Shows the photo grid three tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 3);
        binding.rvCasePic.setLayoutManager(gridLayoutManager);
        picCases = new ArrayList<>();
        // Index 0 holds an empty string that the adapter shows as the add tile, so real URLs start
        // at index 1 and size minus one is the photo count.
        picCases.add("");
        casePicListAdapter = new CasePicListAdapter(R.layout.item_case_pic, picCases);
        binding.rvCasePic.setAdapter(casePicListAdapter);

        casePicListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the add tile opens the picker dialog; taps on uploaded photos do nothing.
                if (position == 0) {
                    // The size includes the placeholder, so the limit is reached at size 11 (10
                    // photos). At size 10 (9 photos) the dialog still opens and one more photo
                    // makes 10.
                    if (picCases.size() > 10) {
                        ToastUtils.showToast("最多上传10张照片");
                        return;
                    }
                    DialogChangeHeadIcon dialogChangeHeadIcon = new DialogChangeHeadIcon(getActivity());
                    dialogChangeHeadIcon.show();
                    dialogChangeHeadIcon.getTvPickPhone().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent openAlbumIntent = new Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            );
                            // Request code 1 selects the album branch in onActivityResult.
                            startActivityForResult(openAlbumIntent, 1);
                            dialogChangeHeadIcon.dismiss();
                        }
                    });
                    dialogChangeHeadIcon.getTvTakePhone().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The camera opens only when the permission check passes. The returned
                            // file is kept in a field because onActivityResult later reads the
                            // captured image from it.
                            if (CommUtil.permissions(CommUtil.checkAndRequestPermissions(getActivity()), getActivity(), 1)) {
                                file = CommUtil.takePhoto(activity, SickInfoAddFragment.this);
                            }
                            dialogChangeHeadIcon.dismiss();
                        }
                    });
                }
            }
        });

        binding.tvAddrArea.setOnClickListener((v) -> {
            // The chosen area arrives on the "area_key" channel rather than from the dialog
            // object. The observer is bound to the activity's lifecycle and is added on the
            // first click only.
            if (!areaObserved) {
            areaObserved = true;
            LiveDataBus.get().with("area_key", AreaGbBean.class).observe(getActivity(), new Observer<AreaGbBean>() {
                @Override
                public void onChanged(AreaGbBean areaGbBean) {
                    SickInfoAddFragment.this.areaGbBean = areaGbBean;
                    binding.tvAddrArea.setText(areaGbBean.provinceName + areaGbBean.cityName + areaGbBean.areaName);
                }
            });
            }
            // A new dialog is built on every click; its result comes back through the channel
            // observer, not through this object.
            BottomProvinceDialog bottomProvinceDialog = new BottomProvinceDialog(getActivity());
            bottomProvinceDialog.show();
        });


        binding.etDescribeContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole text after each edit. For example, 120 characters show
                // "120/500字以内", and a notice is shown from 500 characters on.
                int tempSelection = binding.etDescribeContent.getText().toString().length();

                if (tempSelection >= 500) {
                    ToastUtils.showToast("文字已达上限，无法输入");
                }
                binding.tvNumber.setText(tempSelection + "/500字以内");

            }
        });

        binding.rgLlergicHistory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Visibility depends only on the "No" button, so any other checked state shows the
                // detail field.
                if( binding.rbLlergicHistoryNo.isChecked() ) {
                    //选中否--则隐藏详细描述过敏史编辑框
                    binding.etLlergicHistory.setVisibility(View.GONE);
                } else {
                    binding.etLlergicHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.rgPastMedicalHistory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if( binding.rbPastMedicalHistoryNo.isChecked() ) {
                    //选中否--则隐藏详细描述既往病史编辑框
                    binding.etPastMedicalHistory.setVisibility(View.GONE);
                } else {
                    binding.etPastMedicalHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        // Checks run top to bottom, and the first failure focuses its field, shows a toast and
        // returns without sending anything.
        binding.tvSave.setOnClickListener((v) -> {
            //先构造病例信息，逐项校验，不满足时提示并返回
            SaveUserCaseParamBean saveUserCaseParamBean = new SaveUserCaseParamBean();

            if (visitorDTO == null) {
                ToastUtils.showToast("就诊人信息加载中，请稍后再试");
                return;
            }
            // The member number and phone come from the loaded visitor, not from form fields.
            saveUserCaseParamBean.regOrderId = regOrderId;
            saveUserCaseParamBean.memberSn = visitorDTO.memberSn;
            saveUserCaseParamBean.mobile = visitorDTO.phone;

            if( areaGbBean == null ) {
                binding.tvAddrArea.requestFocus();
                ToastUtils.showToast("请选择收货省份城市");
                return;
            }

            // Copies both the codes and the names of the chosen area, which came from the picker
            // or from the stored case.
            saveUserCaseParamBean.provinceId = areaGbBean.provinceGbcode;
            saveUserCaseParamBean.provinceName = areaGbBean.provinceName;
            saveUserCaseParamBean.cityId = areaGbBean.cityGbcode;
            saveUserCaseParamBean.cityName = areaGbBean.cityName;
            saveUserCaseParamBean.areaId = areaGbBean.areaGbcode;
            saveUserCaseParamBean.areaName = areaGbBean.areaName;
            if( StringUtils.isEmpty(binding.etAddress.getText().toString())) {
                binding.etAddress.requestFocus();
                ToastUtils.showToast("请填写您的地址以便药品准确送达 ");
                return;
            }
            saveUserCaseParamBean.address = binding.etAddress.getText().toString();

            if( StringUtils.isEmpty(binding.etHeight.getText().toString())) {
                binding.etHeight.requestFocus();
                ToastUtils.showToast("请填写您的身高 ");
                return;
            }
            // Height is parsed to an int, while weight is kept as the raw text.
            saveUserCaseParamBean.height = Integer.parseInt(binding.etHeight.getText().toString());

            if( StringUtils.isEmpty(binding.etWeight.getText().toString())) {
                binding.etWeight.requestFocus();
                ToastUtils.showToast("请填写您的体重 ");
                return;
            }
            saveUserCaseParamBean.weight = binding.etWeight.getText().toString();


            if( StringUtils.isEmpty(binding.etDescribeContent.getText().toString())) {
                binding.etDescribeContent.requestFocus();
                ToastUtils.showToast("请详细描述您的病情 ");
                return;
            }

            saveUserCaseParamBean.describeContent = binding.etDescribeContent.getText().toString();

            // With only the placeholder, describeUrl is left unset. With one photo it is that URL.
            // With more, the URLs after index 0 are joined: ["", "a", "b"] becomes "a,b" once any
            // brackets are stripped.
            if( picCases != null && picCases.size() > 1 ) {
                if( picCases.size() == 2) {
                    saveUserCaseParamBean.describeUrl = picCases.get(1);
                } else {
                    //多张图片，用逗号拼接
                    saveUserCaseParamBean.describeUrl = StringUtils.concatSpiltWith(",",picCases.subList(1,picCases.size())).replace("[", "").replace("]", "");
                }
            }
            //第一张默认为上传图片控件--则从第二张node开始是真正的图片地址

            //有无过敏史
            if( binding.rbLlergicHistoryHas.isChecked() && StringUtils.isEmpty(binding.etLlergicHistory.getText().toString())) {
                binding.etLlergicHistory.requestFocus();
                ToastUtils.showToast("请详细描述您的过敏史 ");
                return;
            }

            // 1 means "has allergies" with its text attached; 2 is sent whenever that button is
            // not checked, including when neither is checked.
            if( binding.rbLlergicHistoryHas.isChecked() ) {
                saveUserCaseParamBean.isAllergy = 1;
                saveUserCaseParamBean.allergy = binding.etLlergicHistory.getText().toString();
            } else {
                saveUserCaseParamBean.isAllergy = 2;
            }

            if( binding.rbPastMedicalHistoryHas.isChecked() && StringUtils.isEmpty(binding.etPastMedicalHistory.getText().toString())) {
                binding.etPastMedicalHistory.requestFocus();
                ToastUtils.showToast("请详细描述您的即往病史 ");
                return;
            }

            // Same encoding as the allergy flag: 1 with the history text, otherwise 2.
            if( binding.rbPastMedicalHistoryHas.isChecked() ) {
                saveUserCaseParamBean.isPast = 1;
                saveUserCaseParamBean.past = binding.etPastMedicalHistory.getText().toString();
            } else {
                saveUserCaseParamBean.isPast = 2;
            }


            // Reached only after every check above has passed.
            saveSickInfo(saveUserCaseParamBean);
        });

        // Runs after all listeners are set, so the pre-filled area and fields are read by the same
        // save handler.
        this.queryUserCaseList();
    }


    public void queryUserCaseList(){
        // Without a login no request is made and the form starts empty.
        if( AppConfig.getInstance().isLogin()) {
            HomeRepository homeRepository = new HomeRepository(this.getActivity());
            homeRepository.queryUserCaseList(AppConfig.getInstance().userInfo.userId).subscribe(new KKMSubscriber<BaseResponse<List<SaveUserCaseParamBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<SaveUserCaseParamBean>> response) {
                    // Code 10000 is treated as success throughout this fragment; only the first
                    // case in the list is used for the pre-fill.
                    if( response.code == 10000 && response.result != null && response.result.size() > 0) {
                        SaveUserCaseParamBean caseParamBean = response.result.get(0);

                        areaGbBean = new AreaGbBean();
                        // Null parts become empty strings, so a save without a new pick sends ""
                        // instead of null for missing codes or names.
                        areaGbBean.provinceGbcode =  caseParamBean.provinceId == null ? "" : caseParamBean.provinceId;
                        areaGbBean.provinceName =  caseParamBean.provinceName == null ? "" : caseParamBean.provinceName;
                        areaGbBean.cityGbcode =  caseParamBean.cityId == null ? "" : caseParamBean.cityId;
                        areaGbBean.cityName =  caseParamBean.cityName == null ? "" : caseParamBean.cityName;
                        areaGbBean.areaGbcode =  caseParamBean.areaId == null ? "" : caseParamBean.areaId;
                        areaGbBean.areaName =  caseParamBean.areaName == null ? "" : caseParamBean.areaName;

                        // Height and weight are converted back to text for the edit fields.
                        binding.etHeight.setText(caseParamBean.height.toString());
                        binding.etWeight.setText(caseParamBean.weight.toString());

                        binding.etAddress.setText(caseParamBean.address);

                        // Builds the area label from the non-empty parts only. For example, a null
                        // city gives province plus area with nothing in between.
                        String areaAddressDetail = "";

                        if( !TextUtils.isEmpty(caseParamBean.provinceName) ) {
                            areaAddressDetail = caseParamBean.provinceName;
                        }

                        if( !TextUtils.isEmpty(caseParamBean.cityName) ) {
                            areaAddressDetail += caseParamBean.cityName;
                        }

                        if( !TextUtils.isEmpty(caseParamBean.areaName) ) {
                            areaAddressDetail += caseParamBean.areaName;
                        }

                        binding.tvAddrArea.setText(areaAddressDetail);

                    }
                }
                @Override
                protected void onFinish() {}
            });
        }

    }

    HomeRepository homeRepository;

    /**
     * The loading indicator shown here is removed in onFinish.
     */
    private void saveSickInfo(SaveUserCaseParamBean saveUserCaseParamBean) {
        loading("保存病例中...");
        // The repository is kept in a field, and each save replaces it with a new instance.
        homeRepository = new HomeRepository(getActivity());
        homeRepository.saveUserCase(saveUserCaseParamBean).subscribe(new KKMSubscriber<BaseResponse<Integer>>() {
            @Override
            public void onSuccess(BaseResponse<Integer> response) {
                ToastUtils.showToast("病例保存成功！");
                // On success the screen moves to MainActivity with "page" set to 2 and closes the
                // current activity, so the user does not return to this form.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("page", 2);
                startActivity(intent);
                getActivity().finish();
            }
            @Override
            protected void onFinish() {
                cancelLoading();
            }
        });
    }

    File file;
    CasePicListAdapter casePicListAdapter;

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 为相册选图，其余为拍照
        if (resultCode != Activity.RESULT_OK) return;
        // Skips an album result that arrives without data.
        if (requestCode == 1 && data == null) return;
        String filePath;
        if (requestCode == 1) {
            // A result without a content Uri is ignored.
            Uri originalUri = data.getData();
            if (originalUri == null) {
                return;
            }
            // Resolves the picked content Uri to a file path that the upload can read.
            filePath = CameraUtils.getImagePath(getActivity(), originalUri, null);
        } else {
            // The camera branch depends on the file stored when the photo was taken; a missing or
            // absent file ends the handler.
            if (file == null || !file.exists()) {
                return;
            }
            filePath = file.getPath();
        }


        // Each chosen image is uploaded at once, before saving; only its returned URI is kept in
        // the list.
        MeRepository repository = new MeRepository(getActivity());
        repository.uploadFile(filePath).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.code == 10000) {

                    // Responses with any other code leave the list and the grid unchanged, without
                    // a message.
                    picCases.add(((BaseResponse) response).uri);
                    // The new URL is always the last element, so the last position is the one
                    // inserted.
                    casePicListAdapter.notifyItemInserted(picCases.size() - 1);
                }
            }


            @Override
            protected void onFinish() {

            }

        });
    }

    //获取预约相关信息
    private void getAppointListDTO(String appointSn) {


        // Looks up the appointment with regOrderId, which arrives here as appointSn.
        MeRepository repository = new MeRepository(activity);
        repository.queryRegWaterList(appointSn).subscribe(new KKMSubscriber<BaseResponse<List<AppointListDTO>>>() {
            @Override
            public void onSuccess(BaseResponse<List<AppointListDTO>> response) {
                if (response.code == 10000 && response.result != null) {
                    // The member lookup continues only when exactly one appointment matches; zero
                    // or several matches leave visitorDTO null.
                    if (response.result.size() == 1) {
                        AppointListDTO appointListDTO = response.result.get(0);
                        // The member number is converted to a string for the member query.
                        getUserMember(appointListDTO.memberSn.toString());
                    }
                }

            }


            @Override
            protected void onFinish() {

            }

        });
    }

    //查询用户信息
    private void getUserMember(String memberSn) {

        HomeRepository repository = new HomeRepository(activity);
        repository.queryUserMemberBySn(memberSn).subscribe(new KKMSubscriber<BaseResponse<UserMemberBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserMemberBean> response) {
                if (response.code == 10000 && response.result != null) {

                    // Once this field is set, the save button gets past its first check.
                    visitorDTO = response.result;

                    // Sex code 1 gives "男" and 2 gives "女"; any other value leaves the label
                    // empty.
                    visitorDTO.zwSex = "";
                    if (visitorDTO.sex == 1) {
                        visitorDTO.zwSex = "男";
                    }
                    if (visitorDTO.sex == 2) {
                        visitorDTO.zwSex = "女";
                    }
                    //关联人基本信息
                    binding.tvVisitor.setText(visitorDTO.memberName + " " + visitorDTO.zwSex + " " + visitorDTO.age + "岁");
                    // Shows the visitor's phone, which is also the mobile number sent with the
                    // case.
                    binding.tvVisitorMobile.setText(visitorDTO.phone);
                }

            }


            @Override
            protected void onFinish() {

            }

        });
    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * Index 0 is the add placeholder and later entries are uploaded URLs in upload order; the
     * click handler, the upload callback and the save handler all read or change this list.
     */
    private List<String> picCases;
}
