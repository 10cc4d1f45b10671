/*
 * Shows one appointment order and lets the viewer act on it according to the order's state and the
 * viewer's role. initViews takes the order from the host activity's intent bundle, or fetches it
 * by order id, then displayData fills the views and starts background lookups of the patient's
 * user info. initData separately loads the pay methods that goContinuePay needs. The click
 * handlers read fields filled in by these asynchronous responses (dto, userInfoBean, iMextInfo,
 * payMethodBeans, bookServiceBean), so a tap can arrive before its data does, and several handlers
 * check for null first.
 */
package com.tortevex.mm.me.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.IntentUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DialogUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentAppointInfoBinding;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PayMethodBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.SearchActivity;
import com.tortevex.mm.home.ui.fragment.SickCaseDetailFragment;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.model.bean.EvaluateDTO;
import com.tortevex.mm.me.model.bean.PhoneBean;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.me.ui.dialog.BottomEvaluateDialog;
import com.tortevex.mm.msg.clue.dialog.BottomRemarkDialog;
import com.tortevex.mm.msg.conversation.model.IMextInfo;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tortevex.mm.utils.WxPayUtils;

import java.util.List;

/**
 * Order detail screen. The layout changes for accounts whose rule is "ROLE_SERVICE" compared with
 * ordinary users.
 */
public class AppointInfoFragment extends BaseSupportFragment<FragmentAppointInfoBinding> {
    /**
     * Key for the order id, both in the incoming bundle read by initViews and in the extra sent to
     * SearchActivity by the tvGaizhen handler.
     */
    public static final String BUSSINESSID = "regOrderId";
    /**
     * Extra key that the tvGaizhen handler sends to SearchActivity with the value 1.
     */
    public static final String UNTITE_KEY = "UNTITE_KEY";
    /**
     * Created only in initData. gotoDoctor and goContinuePay use it without creating their own, so
     * initData must have run before those taps.
     */
    HomeRepository homeRepository;
    /**
     * Stays null until queryPayMethods answers with code 10000. goContinuePay only ever uses the
     * first entry.
     */
    List<PayMethodBean> payMethodBeans;
    /**
     * Cached payment result from the first successful createThirdPay. While it is non-null, later
     * pay taps reuse it without another request.
     */
    BookServiceBean bookServiceBean;
    /**
     * The order being shown: either the parcelable from the intent bundle or the single result of
     * queryRegWaterList.
     */
    AppointListDTO dto = null;
    /**
     * Filled by getUserInfo after displayData runs. Needed by the chat icon and by the
     * contact-state update in the contact-user handler.
     */
    UserInfoBean userInfoBean;
    /**
     * Only requested for "ROLE_SERVICE" viewers, and it may still be null when passed on to the
     * chat screen.
     */
    IMextInfo iMextInfo;

    @Override
    protected FragmentAppointInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToParent set to true, so the root view is added to the container as
        // soon as it is inflated.
        return FragmentAppointInfoBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // Switches the layout to its service-staff form. Any other rule, or a missing user or
        // rule, keeps the layout defaults. The same three-part check is repeated in displayData
        // and initItemOnClick.
        if (AppConfig.getInstance().userInfo != null && AppConfig.getInstance().userInfo.rule != null && AppConfig.getInstance().userInfo.rule.equals("ROLE_SERVICE")) {
            //客服隐藏  继续支付
            binding.llContinue.setVisibility(View.GONE);
            //订单状态
            binding.tvAppointPayStatus.setVisibility(View.GONE);
            //联系援助
            binding.rlContactAssis.setVisibility(View.GONE);
            //右侧图片可以跳转聊天界面
            binding.ivGoGt.setVisibility(View.VISIBLE);
            //显示  普通客服专用  咨询用户按钮
            binding.llContactUser.setVisibility(View.VISIBLE);
            //显示  客服备注  按钮
            binding.llAppointRemark.setVisibility(View.VISIBLE);
            //显示   组件订单状态
            binding.tvAppointInfoPayStatusEx.setVisibility(View.VISIBLE);
        }
        // The host activity must supply a bundle under "bundleTag". It carries either the order
        // itself as "bundleObj" or just its id under BUSSINESSID.
        Bundle bundle = getActivity().getIntent().getBundleExtra("bundleTag");
        dto = bundle.getParcelable("bundleObj");
        // Without a parcelable order, the screen stays unfilled until the fetch by id returns, and
        // displayData is then called from the response.
        if (dto == null) {
            String regOrderId = bundle.getString(BUSSINESSID);
            getAppointListDTO(regOrderId);
        } else {
            displayData();
        }
        // Listeners are attached straight away, even while dto may still be loading, which is why
        // several of them check dto first.
        initItemOnClick();
    }

    /**
     * Stores the user's extended info only when the response code is 10000. Any other code leaves
     * the previous value in place. No loading indicator is shown for this request.
     */
    public void getUserExt(String userId) {
        new MeRepository(getActivity()).queryUserInfoExt(userId)
                .subscribe(new KKMSubscriber<BaseResponse<IMextInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<IMextInfo> response) {
                        if (response.code == 10000) {
                            iMextInfo = response.result;
                        }

                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Shows a loading indicator and fetches the order list by id. The order is displayed only when
     * the list has exactly one element. An empty or multi-element result shows nothing and no
     * message. A code other than 10000 shows the server message.
     */
    private void getAppointListDTO(String regOrderId) {
        loading("开始加载数据...");
        new MeRepository(activity).queryRegWaterList(regOrderId)
                .subscribe(new KKMSubscriber<BaseResponse<List<AppointListDTO>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AppointListDTO>> response) {
                        if (response.code == 10000) {
                            if (response.result != null && response.result.size() == 1) {
                                dto = response.result.get(0);
                                displayData();
                            }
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
     * Fetches the patient's user info by id and keeps it only on code 10000. Failures are silent.
     */
    private void getUserInfo(String userId) {
        new MeRepository(activity).queryUserInfo(userId)
                .subscribe(new KKMSubscriber<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoBean> response) {
                        if (response.code == 10000) {
                            userInfoBean = response.result;
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Does nothing while dto is null. Otherwise it first reports an "order_details" tracking event
     * built from the doctor id, the order's toString and the current user info. It then sets the
     * state texts, fills the order fields and starts the user-info lookups.
     */
    private void displayData() {
        if (dto != null) {

            // doctor_data  订单对象的字符串
            // user_data    当前用户对象的字符串

            CommUtil.maidian(KMMApplication.getInstance(), "order_details", "", dto.doctorUid.toString(),
                    "{doctor_data:'" + dto.toString() + "',user_data:[{'" + AppConfig.getInstance().userInfo
                            + "'}]}");


            // Only states 3, 5, 7, 8, 9 and 10 change the layout here. Any other state, including
            // 2, which the continue-pay button treats as "pay now", keeps the layout defaults.
            switch (dto.state) {
                case 3:        //待就诊订单
                    binding.tvAppointInfoPayStatus.setText(R.string.waitvisit);
                    binding.tvAppointInfoPayStatusEx.setText(R.string.pay_over);
                    // In state 3 the continue-pay button is relabelled as a refund request. The
                    // click handler maps state 3 to applyCancelOrder.
                    binding.tvAppointContinuePay.setText("申请退号");
                    binding.rlAppointTranInfo.setVisibility(View.VISIBLE);
                    binding.tvGaizhen.setVisibility(View.VISIBLE);
                    binding.tvTuihao.setVisibility(View.VISIBLE);
                    break;
                // State 7 has two variants. With isEvaluate equal to 1, the order shows as closed,
                // the button offers to view the evaluation and tvConfirm appears. Otherwise,
                // including a null isEvaluate, the button offers to write one.
                case 7://待评价的订单
                    binding.tvAppointInfoPayStatusEx.setText(R.string.pay_overtime);
                    binding.tvAppointContinuePay.setVisibility(View.GONE);
                    binding.rlAppointTranInfo.setVisibility(View.VISIBLE);
                    if (dto.isEvaluate != null && dto.isEvaluate == 1) {
                        binding.tvAppointInfoPayStatus.setText(R.string.appoint_close);
                        binding.tvAppointContinuePay.setText(R.string.appoint_see_evaluate);
                        binding.tvAppointContinuePay.setVisibility(View.VISIBLE);
                        binding.tvConfirm.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvAppointInfoPayStatus.setText(R.string.waitevaluate);
                        binding.tvAppointContinuePay.setText(R.string.appoint_now_evaluate);
                        binding.tvAppointContinuePay.setVisibility(View.VISIBLE);

                    }
                    break;
                case 8://已取消订单
                    binding.tvAppointInfoPayStatus.setText(R.string.appoint_cancel);
                    binding.tvAppointInfoPayStatusEx.setText(R.string.pay_overtime);
                    binding.tvAppointContinuePay.setVisibility(View.GONE);
                    break;
                // States 5 and 9 share the refunded display.
                case 5:
                case 9:       //已退款订单
                    binding.tvAppointInfoPayStatus.setText(R.string.returnedorder);
                    binding.tvAppointInfoPayStatusEx.setText(R.string.appoint_refunded);
                    binding.tvAppointContinuePay.setVisibility(View.GONE);
                    binding.rlAppointTranInfo.setVisibility(View.VISIBLE);
                    break;
                // State 10 keeps the change-visit and cancel links visible, just as state 3 does.
                case 10:      //退款中
                    binding.tvAppointInfoPayStatus.setText("用户申请退号");
                    binding.tvAppointInfoPayStatusEx.setText("退款中");
                    binding.tvAppointContinuePay.setVisibility(View.GONE);
                    binding.rlAppointTranInfo.setVisibility(View.VISIBLE);
                    binding.tvGaizhen.setVisibility(View.VISIBLE);
                    binding.tvTuihao.setVisibility(View.VISIBLE);
                    break;
            }


            // The avatar is loaded only when a photo URI is present. Otherwise the layout's
            // default image stays.
            if (!StringUtils.isEmpty(dto.photoUri)) {
                ImageLoadUtils.loadImgCircle(getActivity(), binding.ivUserIcon, dto.photoUri);
            }
            binding.tvAppointDocName.setText(dto.doctorName);
            binding.tvAppointDocLczc.setText(dto.lczc);
            binding.tvAppointMemberName.setText(dto.name);
            binding.tvAppointHospital.setText(dto.hospitalName);
            // An arrangeType of exactly 2 shows the video mode. Null or any other value shows the
            // offline mode.
            if (dto.arrangeType != null && dto.arrangeType == 2) {
                binding.tvAppointMode.setText(R.string.appoint_video);
            } else {
                binding.tvAppointMode.setText(R.string.appoint_offline);
            }
            // Builds "date weekday period". timeId 1 gives "上午", 2 gives "下午", and any other value
            // gives "晚上". For example, registerDate D with timeId 2 is shown as "D <weekday of D>
            // 下午".
            binding.tvAppointTime.setText(new StringBuilder().append(dto.registerDate).append(" ")
                    .append(DateUtils.dateToWeek(dto.registerDate)).append(" ")
                    .append(dto.timeId == 1 ? "上午" : (dto.timeId == 2 ? "下午" : "晚上")).toString());
            binding.tvAppointPayFee.setText(dto.fee);
            binding.tvAppointOrderSn.setText(dto.regOrderId);
            binding.tvAppointOrderTime.setText(dto.insertTime);
            binding.tvAppointTranOrder.setText(dto.tradeOrderId);
            binding.tvAppointRemark.setText(dto.yuyueRemark);
            //获取用户信息
            getUserInfo(dto.userId);
            //判断是否是 普通客服身份
            if (AppConfig.getInstance().userInfo != null && AppConfig.getInstance().userInfo.rule != null && AppConfig.getInstance().userInfo.rule.equals("ROLE_SERVICE")) {
                //获取用户扩展信息
                getUserExt(dto.userId);

            }

        }
    }

    /**
     * Loads the pay methods independently of the order, so the continue-pay button has a method to
     * use later.
     */
    @Override
    protected void initData() {
        homeRepository = new HomeRepository(getActivity());
        homeRepository.queryPayMethods().subscribe(new KKMSubscriber<BaseResponse<List<PayMethodBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PayMethodBean>> response) {
                if (response.code == 10000) {
                    payMethodBeans = response.result;
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Wires every tap on this screen. Each handler reads the shared fields at tap time rather than
     * when the listener is attached.
     */
    private void initItemOnClick() {
        binding.tvAppointAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoDoctor();
            }
        });

        // Only non-service viewers can open the doctor detail page by tapping the middle card.
        // Service staff get no listener on that card.
        if (AppConfig.getInstance().userInfo == null || AppConfig.getInstance().userInfo.rule == null
                || !AppConfig.getInstance().userInfo.rule.equals("ROLE_SERVICE")) {
            //跳转医生详情
            binding.rvAppointMiddle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoDoctor();
                }
            });
        }

        // The action is picked from dto.state at tap time. 2 continues payment, 3 requests a
        // refund, and 7 views or writes the evaluation. Any other state does nothing.
        binding.tvAppointContinuePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dto == null) {
                    return;
                }
                if (dto.state == 2) {
                    goContinuePay();
                } else if (dto.state == 3) {
                    applyCancelOrder();
                } else if (dto.state == 7) {
                    if (dto.isEvaluate != null && dto.isEvaluate == 1) {
                        seeEvaluate();
                    } else {
                        addEvaluate();
                    }
                }
            }
        });

        binding.tvContactAssis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server for the support phone number, then dials it. If the code is not
                // 10000, nothing is dialled and no message is shown.
                loading("...");
                new MeRepository(getActivity()).getServicePhone()
                        .subscribe(new KKMSubscriber<BaseResponse<PhoneBean>>() {
                            @Override
                            public void onSuccess(BaseResponse<PhoneBean> response) {
                                // The loading indicator is dismissed in onFinish, whether the
                                // request succeeded or not.
                                if (response.code == 10000) {
                                    IntentUtils.callPhone(getActivity(), response.result.phone);
                                }
                            }

                            @Override
                            protected void onFinish() {
                                cancelLoading();
                            }
                        });
            }
        });

        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies and confirms only when the trade order id is non-empty.
                if (!StringUtils.isEmpty(dto.tradeOrderId)) {
                    CommUtil.copyStrToClipboard(getActivity(), dto.tradeOrderId);
                    ToastUtils.showToast("复制成功");
                }
            }
        });

        //电话咨询
        binding.tvContactUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the order's mobile number. When the patient's user info has loaded with a
                // non-empty huanxinUserId, it also records contact state 1 for that user. The
                // empty lambdas ignore both the result and any error.
                if (dto != null && !StringUtils.isEmpty(dto.mobile)) {
                    IntentUtils.callPhone(getActivity(), dto.mobile);
                    if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.huanxinUserId)) {
                        new MeRepository(getActivity()).saveUserExtendContactState(1, userInfoBean.userId).subscribe(r -> {}, e -> {});
                    }
                }
            }
        });

        //点击复制 就诊人卡号
        binding.tvCopyIdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or zero memberSn is treated as no card number, so nothing is copied.
                if (dto != null && dto.memberSn != null && dto.memberSn != 0) {
                    SickCaseDetailFragment.copyMemberCardNo(getActivity(), dto.memberSn.toString());
                }
            }
        });

        //跳转聊天界面
        binding.ivGoGt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the chat needs userInfoBean to have loaded. iMextInfo is passed on as it
                // is, even if its request has not answered yet.
                if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.userId)) {
                    Log.e("chatlog:", userInfoBean.toString());
                    KMMSeviceChatActivity.actionStart(getActivity(), userInfoBean.userId, 1, iMextInfo);
                }
            }
        });

        //改诊
        binding.tvGaizhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen in the mode that UNTITE_KEY = 1 selects, carrying this
                // order's id so the new choice applies to this order.
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra(UNTITE_KEY, 1);
                intent.putExtra(BUSSINESSID, dto.regOrderId);
                startActivity(intent);
            }
        });

        //退号处理
        binding.tvTuihao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels only after the user confirms. On code 10000 it shows a toast and closes
                // the host activity. Otherwise it shows the server message and stays open.
                DialogUtils.showAlert(activity, "提示", "您确定取消订单?", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new HomeRepository(activity).cancelService(dto.regOrderId).subscribe(new KKMSubscriber<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                if (response.code == 10000) {
                                    ToastUtils.showToast("订单取消成功。");
                                    activity.finish();
                                } else {
                                    ToastUtils.showToast(response.message);
                                }
                            }

                            @Override
                            protected void onFinish() {

                            }
                        });
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });

        //备注
        binding.tvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dto == null) return;
                // Opens the remark dialog for this order. It needs dto, so the tap is ignored
                // until the order has loaded.
                new BottomRemarkDialog(getActivity(), dto.regOrderId).show();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    /**
     * Returns early while the order or its doctor id is missing. Otherwise it shows a loading
     * indicator and looks up the doctor.
     */
    private void gotoDoctor() {
        if (dto == null || dto.doctorUid == null) {
            return;
        }
        loading("");
        homeRepository.queryDoctorInfo(dto.doctorUid)
                .subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DoctorListBean>> response) {
                        if (response.code == 10000) {
                            // Only the first doctor in the result is used. A null or empty result
                            // returns without opening anything and without a message.
                            DoctorListBean bean = response.result == null || response.result.isEmpty() ? null : response.result.get(0);
                            if (bean == null) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("data", bean);
                            DoctorDetailActivity.skipAnotherActivity(getActivity(), DoctorDetailActivity.class, bundle, false);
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
     * Looks up evaluations by order id and doctor id, passing 0 for both remaining arguments.
     */
    private void seeEvaluate() {
        new MeRepository(activity).queryEvaluateList(dto.regOrderId, dto.doctorUid, 0, 0)
                .subscribe(new KKMSubscriber<BaseResponse<List<EvaluateDTO>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<EvaluateDTO>> response) {
                        if (response.code == 10000) {
                            if (response.result != null) {
                                // This local dto shadows the order field and holds the first
                                // evaluation returned. An empty list shows a "no comment" toast. A
                                // null result shows nothing.
                                EvaluateDTO dto = response.result.isEmpty() ? null : response.result.get(0);
                                if (dto != null) {
                                    new BottomEvaluateDialog(activity, dto).show();
                                } else {
                                    ToastUtils.showToast("您没有评论!");
                                }
                            }
                        } else {
                            ToastUtils.showToast(response.message);
                        }
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    /**
     * Opens the shared "me" container with 9, the title "写评价", 0 and a bundle carrying the order
     * id under "BUSINESSIDTAG".
     */
    private void addEvaluate() {
        Bundle bundle = new Bundle();
        bundle.putString("BUSINESSIDTAG", dto.regOrderId);
        MeCommonActivity.startActivityMineCommonActivity(activity,
                9, "写评价", 0, bundle);
    }

    //继续支付
    private void goContinuePay() {
        // The tap does nothing until initData's pay-method request has returned a non-empty list.
        if (payMethodBeans == null || payMethodBeans.size() == 0) {
            return;
        }
        // The first tap creates a third-party payment for this order with the first pay method,
        // caches it and starts WeChat pay. A second tap skips the request and reuses the cached
        // result. For example, after one successful payment creation, each later tap calls
        // WxPayUtils.pay directly.
        if (bookServiceBean == null) {
            homeRepository.createThirdPay(dto.regOrderId, payMethodBeans.get(0).payMethodId)
                    .subscribe(new KKMSubscriber<BaseResponse<BookServiceBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<BookServiceBean> response) {
                            if (response.code == 10000) {
                                bookServiceBean = response.result;
                                WxPayUtils.pay(getActivity(), bookServiceBean);
                            } else {
                                ToastUtils.showToast(response.message);
                            }
                        }

                        @Override
                        protected void onFinish() {
                        }
                    });
        } else {
            WxPayUtils.pay(getActivity(), bookServiceBean);
        }
    }

    /**
     * Asks for confirmation before sending the refund request for this order. On code 10000 it
     * shows a toast saying staff will handle it and closes the host activity. Otherwise it shows
     * the server message.
     */
    private void applyCancelOrder() {
        DialogUtils.showAlert(activity, "提示", "您确定要申请退号?", "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialog, int which) {
                        new HomeRepository(activity).appleCancleOrder(dto.regOrderId)
                                .subscribe(new KKMSubscriber<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse response) {
                                        if (response.code == 10000) {
                                            ToastUtils.showToast("申请退号成功，客服稍后会处理您的退号请求。");
                                            activity.finish();
                                        } else {
                                            ToastUtils.showToast(response.message);
                                        }
                                    }

                                    @Override
                                    protected void onFinish() {
                                    }
                                });
                    }
                }, "取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

}
