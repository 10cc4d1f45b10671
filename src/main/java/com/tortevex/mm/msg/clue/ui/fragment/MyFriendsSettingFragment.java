/*
 * Shows the settings screen for one chat contact. It reads an IMextInfo and a user id from the
 * host activity's "data" bundle, and closes the activity when both are missing. From the IMextInfo
 * it derives the remark text, the bind label, the switch states and the intention list. That list
 * merges comma-separated department and doctor pairs and backs a 3-column grid. Remark and tagging
 * screens are opened for a result, and onActivityResult applies what they return based on the
 * result code alone. The two switches save contact state and top-chat through MeRepository, which
 * initData creates, so initData must run before either switch is tapped.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.dialog.DialogUserAddGroup;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentMessageSettingBinding;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.VisitPrescriptlistActivity;
import com.tortevex.mm.msg.clue.adapter.SignLabelDoctorListAdapter;
import com.tortevex.mm.msg.clue.ui.VipListActivity;
import com.tortevex.mm.msg.conversation.model.IMextInfo;
import com.tortevex.mm.msg.user.model.bean.MsgSignLabelBean;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFriendsSettingFragment extends BaseSupportFragment<FragmentMessageSettingBinding> {
    /**
     * Keys for bundle extras; the INTENTION_DEPT and INTENTION_DOCT values are the same literals
     * that onActivityResult reads back.
     */
    public static final String USER_KEY = "userkey";
    public static final String REMARK_KEY = "remarkkey";
    public static final String REMARK = "remark";
    public static final String INTENTION_DEPT = "intentiondept";
    public static final String INTENTION_DOCT = "intentiondoct";
    public static final String USER_IMEXTINFO = "emextinfo";
    /**
     * Read from the bundle in both initViews and initData; while it is empty, the appointment,
     * case, prescription and both switch handlers do nothing.
     */
    private String userId = "";
    /**
     * Display text, not always the real remark: it may hold userInfoDesc or phone when the remark
     * is empty, or the text returned by the remark screen.
     */
    private String remark = "";
    //继续添加意向科室、医生
    private List<MsgSignLabelBean> intentionsBean = new ArrayList<>();
    /**
     * Filled by initDepts/initDoctors, handed to the tagging screen, and replaced wholesale by the
     * lists it returns under result code 2.
     */
    private ArrayList<MsgSignLabelBean> deptData = new ArrayList(); //意向科室
    private ArrayList<MsgSignLabelBean> doctorData = new ArrayList(); //意向医生
    private SignLabelDoctorListAdapter listAdapter = null;
    private MeRepository meRepository;
    /**
     * Stays null when the bundle lacks it, in which case the remark, tagging and VIP handlers
     * return without doing anything.
     */
    private IMextInfo extInfo;

    @Override
    protected FragmentMessageSettingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMessageSettingBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        Bundle bundle = activity.getIntent().getBundleExtra("data");

        if (bundle != null) {
            if (bundle.getSerializable(USER_IMEXTINFO) != null) {
                extInfo = (IMextInfo) bundle.getSerializable(USER_IMEXTINFO);
            }

            userId = bundle.getString(USER_KEY);
        }

        // Finishing without returning would go on to wire views for a screen that has neither a
        // contact nor an id.
        if ((null == extInfo) && (StringUtils.isEmpty(userId))) {
            getActivity().finish();
            return;
        }

        if (null != extInfo) {
            initDepts(extInfo);
            initDoctors(extInfo);
            // Fallback chain, for example remark null and userInfoDesc "new client" gives "new
            // client"; if both are empty, phone is used.
            String remark = extInfo.remark;

            if (TextUtils.isEmpty(remark)) {
                remark = extInfo.userInfoDesc;

                if (TextUtils.isEmpty(remark)) {
                    remark = extInfo.phone;
                }
            }

            // The local variable shadows the field, so the field is only set by this explicit
            // assignment.
            this.remark = remark;

            // The null check avoids unboxing a null Integer; every vip value except 2, including
            // null, hides the VIP entry.
            if (extInfo.vip == null || extInfo.vip != 2) {
                binding.allVipList.setVisibility(View.GONE);
            }
        }

        binding.tvRemak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == extInfo) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("userId", extInfo.userId);
                bundle.putString("remarkkey", remark);
                // The remark screen answers through onActivityResult with result code 1 and a
                // "remark" extra.
                MsgCommonActivity.startActivityForResult(MyFriendsSettingFragment.this, 10, "备注", bundle);
            }
        });

        if (null != extInfo && !StringUtils.isEmpty(remark)) {
            binding.tvRemakContent.setText(remark);
            binding.tvRemakContent.setVisibility(View.VISIBLE);
        }

        binding.tvSignTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == extInfo) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("userId", extInfo.userId);
                bundle.putParcelableArrayList(INTENTION_DEPT, deptData);
                bundle.putParcelableArrayList(INTENTION_DOCT, doctorData);
                // The tagging screen answers with result code 2 and replacement lists under
                // "intentiondept" and "intentiondoct".
                MsgCommonActivity.startActivityForResult(MyFriendsSettingFragment.this, 11, "打标签", bundle);
            }
        });

        //意向科室医生
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);

        binding.rvIntention.setLayoutManager(manager);
        // getIntentionsBean returns a new list with departments first and doctors after; the
        // adapter below keeps this same instance, which onActivityResult later clears and refills.
        intentionsBean = getIntentionsBean();

        if (null != intentionsBean && intentionsBean.size() > 0) {
            binding.rvIntention.setVisibility(View.VISIBLE);
        }

        listAdapter = new SignLabelDoctorListAdapter(R.layout.item_sign_label_doctor, intentionsBean, 2);
        binding.rvIntention.setAdapter(listAdapter);

        binding.tvAppointsRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(userId)) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString(USER_KEY, userId);
                MsgCommonActivity.startActivity(getActivity(), 9, "预约记录", bundle);
            }
        });

        //vip名单
        binding.tvVipList.setOnClickListener(v -> {
            if (extInfo != null) {
                Bundle vipBundle = new Bundle();
                vipBundle.putSerializable("ext", extInfo);
                vipBundle.putString("hxUid", extInfo.userId);
                VipListActivity.skipAnotherActivity(getActivity(), VipListActivity.class, vipBundle, false);
            }
        });

        binding.tvViewCases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(userId)) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("USER_KEY", userId);
                HomeCommonActivity.startActivity(getActivity(), 8, "查看病历", bundle);
            }
        });

        //查看处方
        binding.tvViewPrescript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(userId)) {
                    return;
                }

                Intent intent = new Intent(activity, VisitPrescriptlistActivity.class);
                intent.putExtra("userId", userId);
                activity.startActivity(intent);
            }
        });

        // The handler runs after the switch has toggled, so isChecked is the new state: 1 is sent
        // when on and 0 when off.
        binding.swIsContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(userId)) {
                    return;
                }

                if (binding.swIsContact.isChecked()) {
                    changeIsContact(1);
                } else {
                    changeIsContact(0);
                }
            }
        });

        binding.rlActiveUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uid", userId);
                bundle.putString("uuid", "");

                MsgCommonActivity.startActivity(getActivity(), 19, "用户轨迹", bundle);
            }
        });

        binding.rlAddUserGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUserAddGroup dialogUserAddGroup = new DialogUserAddGroup(getActivity(), userId);
                dialogUserAddGroup.show();
            }
        });

        if (extInfo != null && extInfo.topChat != null) {
            // topChat 1 checks the switch; setChecked does not fire the click listener, so no save
            // request is sent here.
            binding.swMessageTop.setChecked(1 == extInfo.topChat);
        }

        binding.swMessageTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(userId)) {
                    return;
                }

                if (binding.swMessageTop.isChecked()) {
                    changeTopChat(1);
                } else {
                    changeTopChat(0);
                }
            }
        });

        KKMLogUtils.logI("extInfo：" + extInfo);

        if (null != extInfo) {
            // Only contactState 1 checks the switch; null or any other value unchecks it.
            if (null != extInfo.contactState && 1 == extInfo.contactState) {
                binding.swIsContact.setChecked(true);
            } else {
                binding.swIsContact.setChecked(false);
            }

            KKMLogUtils.logI("绑定类型：" + extInfo.bindSource);

            // A null bindSource and 2 share the same label; a value outside 1 to 4 leaves the text
            // as the layout set it.
            if (null == extInfo.bindSource) {
                binding.tvBindType.setText("线索绑定");
            } else if (1 == extInfo.bindSource) {
                binding.tvBindType.setText("客服主动绑定");
            } else if (2 == extInfo.bindSource) {
                binding.tvBindType.setText("线索绑定");
            } else if (3 == extInfo.bindSource) {
                binding.tvBindType.setText("暗号绑定");
            } else if (4 == extInfo.bindSource) {
                binding.tvBindType.setText("自动绑定");
            }

            binding.tvBindTime.setText(extInfo.bindTime);
        } else {
            binding.tvBindType.setText("");
            binding.tvBindTime.setText("");
        }
    }

    /**
     * Builds a new list each call, so callers never share storage with deptData or doctorData.
     */
    private ArrayList<MsgSignLabelBean> getIntentionsBean() {
        ArrayList<MsgSignLabelBean> arrayListIntentionsBean = new ArrayList<>();

        if (null != this.deptData && deptData.size() > 0) {
            arrayListIntentionsBean.addAll(deptData);
        }

        if (null != this.doctorData && doctorData.size() > 0) {
            arrayListIntentionsBean.addAll(doctorData);
        }

        return arrayListIntentionsBean;
    }

    @Override
    protected void initData() {
        // Rereads userId so it is set even when this runs separately from initViews.
        meRepository = new MeRepository(getActivity());
        Bundle bundle = activity.getIntent().getBundleExtra("data");

        if (bundle != null) {
            userId = bundle.getString(USER_KEY);
        }
    }

    /**
     * 初始化科室数据
     */
    private void initDepts(IMextInfo info) {
        // Splits both strings on commas and pairs them by index. For example ids "3,,7" with names
        // "a,b,c" give beans 3/a and 7/c. Mismatched counts add nothing at all.
        if ((null == info) || (null == info.hosdeptIds) || (null == info.hosdeptNames)) {
            return;
        }

        String[] hosdeptIdsArray = info.hosdeptIds.split(",");
        String[] hosdeptNamesArray = info.hosdeptNames.split(",");

        if ((null == hosdeptIdsArray) || (null == hosdeptNamesArray)) {
            return;
        }

        if (hosdeptIdsArray.length != hosdeptNamesArray.length) {
            return;
        }

        // An empty id string splits into a single empty element, which this check rejects.
        if ((1 == hosdeptIdsArray.length) && StringUtils.isEmpty(hosdeptIdsArray[0])) {
            return;
        }

        for (int i = 0; i < hosdeptIdsArray.length; i++) {
            if (!StringUtils.isEmpty(hosdeptIdsArray[i])) {
                MsgSignLabelBean objDept = new MsgSignLabelBean();
                objDept.name = hosdeptNamesArray[i];
                objDept.id = hosdeptIdsArray[i];
                deptData.add(objDept);
            }
        }
    }

    /**
     * 初始化医生数据
     */
    private void initDoctors(IMextInfo info) {
        // Same pairing as initDepts, applied to doctor uids and names.
        if ((null == info) || (null == info.doctorUids) || (null == info.doctorNames)) {
            return;
        }

        String[] doctorIdsArray = info.doctorUids.split(",");
        String[] doctorNamesArray = info.doctorNames.split(",");

        if ((null == doctorIdsArray) || (null == doctorNamesArray)) {
            return;
        }

        if (doctorIdsArray.length != doctorNamesArray.length) {
            return;
        }

        if ((1 == doctorIdsArray.length) && StringUtils.isEmpty(doctorIdsArray[0])) {
            return;
        }

        for (int i = 0; i < doctorIdsArray.length; i++) {
            if (!StringUtils.isEmpty(doctorIdsArray[i])) {
                MsgSignLabelBean objDoctor = new MsgSignLabelBean();
                objDoctor.name = doctorNamesArray[i];
                objDoctor.id = doctorIdsArray[i];
                doctorData.add(objDoctor);
            }
        }
    }

    /**
     * A loading dialog stays up until onFinish cancels it; response code 10000 counts as success,
     * and any other code shows the server's message.
     */
    private void changeIsContact(int contact) {
        loading("正在处理，请稍后...");
        meRepository.saveUserExtendContactState(contact, userId)
                .subscribe(new KKMSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (10000 == response.code) {
                            ToastUtils.showToast("联系状态已经成功设置。");
                        } else {
                            ToastUtils.showToast(response.message);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        cancelLoading();
                    }
                });
    }

    /**
     * On success, posts a map with "top" (1 or 0) and "userId" on the LiveDataBus channel "top_"
     * so observers elsewhere can reorder the chat.
     */
    private void changeTopChat(int v) {
        loading("正在处理，请稍后...");
        meRepository.saveUserExtendTopChat(v, userId)
                .subscribe(new KKMSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (10000 == response.code) {
                            ToastUtils.showToast("置顶聊天已经成功设置。");
                            Map map = new HashMap();
                            map.put("top", v);
                            map.put("userId", userId);
                            LiveDataBus.get().with("top_").postValue(map);
                        } else {
                            ToastUtils.showToast(response.message);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        cancelLoading();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, not requestCode; an empty returned remark hides the remark
        // text.
        if (resultCode == 1) {
            remark = data.getStringExtra("remark");

            if (StringUtils.isEmpty(remark)) {
                binding.tvRemakContent.setVisibility(View.GONE);
            } else {
                binding.tvRemakContent.setVisibility(View.VISIBLE);
                binding.tvRemakContent.setText(remark);
            }
        } else if (resultCode == 2) {
            // Both fields now point at the returned lists, so the trims below also change what the
            // next tagging launch sends.
            this.deptData = data.getParcelableArrayListExtra("intentiondept");
            this.doctorData = data.getParcelableArrayListExtra("intentiondoct");
            // Clears the list instance the adapter holds, so the grid must be refreshed after the
            // refill.
            intentionsBean.clear();

            // The first element is dropped from each list, and lists of size 0 or 1 add nothing.
            // For example [X, A, B] contributes A and B. Only department entries get isSelect
            // reset.
            if (null != deptData && deptData.size() > 1) {
                for (MsgSignLabelBean objDept : deptData) {
                    objDept.isSelect = false;
                }

                deptData.remove(0);
                intentionsBean.addAll(deptData);
            }

            if (null != doctorData && doctorData.size() > 1) {
                doctorData.remove(0);
                intentionsBean.addAll(doctorData);
            }

            if ((null == intentionsBean) || (0 == intentionsBean.size())) {
                binding.rvIntention.setVisibility(View.GONE);
            } else {
                binding.rvIntention.setVisibility(View.VISIBLE);
                listAdapter.setList(intentionsBean);
                listAdapter.notifyDataSetChanged();
            }
        }

        // Passes the result on to the base class after local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
