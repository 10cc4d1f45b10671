/*
 * Member home tab. Two buttons each make an analytics call, pass a login check and open
 * MemberCommonActivity for personal or family membership. A floating consult button calls the
 * service phone on a tap and can be dragged around the screen. Its touch listener returns isDrag,
 * so a gesture that moved consumes its events and no click fires, while a still tap falls through
 * to onClick. While dragged, the button changes background, size and padding by zone, left edge,
 * right edge or between, and on release it snaps to the edge zone it was last in.
 */
package com.tortevex.mm.member.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.utils.DensityUtil;
import com.quanevio.baseproject.utils.IntentUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentMemberBinding;
import com.tortevex.mm.member.ui.activity.MemberCommonActivity;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.LoginUtils;
import com.tencent.mm.opensdk.utils.Log;

public class MemberFragment extends XBaseLazyFragment<FragmentMemberBinding> {
    /**
     * Set once the current gesture has moved at all; reset on ACTION_DOWN.
     */
    private boolean isDraged = false;
    /**
     * Returned from onTouch; true consumes the event, which keeps the click listener from firing
     * for a drag.
     */
    private boolean isDrag = false;
    /**
     * Offset from the finger to the button's top-left at ACTION_DOWN, added to later raw positions
     * to estimate the button's would-be corner.
     */
    float dX;
    float dY;
    /**
     * Full display size in pixels, read once in initViews; used as bounds because touch
     * coordinates here are raw screen positions.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Raw finger position last applied to the button; ACTION_MOVE deltas are measured from it.
     */
    private double lastx;
    private double lastY;
    /**
     * Zone the button was last styled for; at most one of the three is true, and all start false,
     * so nothing snaps before the first move.
     */
    private boolean isMiddle = false;

    private boolean isLeft = false;
    private boolean isRight = false;


    @Override
    protected FragmentMemberBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing true attaches the inflated layout to the container.
        return FragmentMemberBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        binding.openMember.setOnClickListener(view -> {
            // The analytics call comes before the login check, so the event is sent even when the
            // user is not logged in.
            CommUtil.maidian(getActivity(), "personal_vip_open", "", "", "");
            if (LoginUtils.checkLogin(getActivity(),0)) {
                MemberCommonActivity.startActivity(getActivity(), MemberCommonActivity.PAY_MEMBER, "开通会员", new Bundle());
            }
        });

        binding.openFamilyMember.setOnClickListener(view -> {
            CommUtil.maidian(getActivity(), "family_vip_open", "", "", "");
            if (LoginUtils.checkLogin(getActivity(),0)) {
                MemberCommonActivity.startActivity(getActivity(), MemberCommonActivity.PAY_FAMILY, "开通会员", new Bundle());
            }
        });
        binding.ivMemberFloatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when logged in; the number comes from the same consulting-contact
                // query the membership list uses.
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    CommUtil.maidian(getActivity(), "home_vip_consulting_service", "", "", "");
                    String userId = "";
                    if (AppConfig.getInstance().userInfo != null) {
                        userId = AppConfig.getInstance().userInfo.userId;
                    }
                    new MsgRepository(getActivity()).queryZxMsgByUser(userId).subscribe(new KKMSubscriber<BaseResponse<QueryZxMsgUserByUserBean>>() {
                        @Override
                        protected void onFinish() {

                        }

                        @Override
                        public void onSuccess(BaseResponse<QueryZxMsgUserByUserBean> response) {
                            if (response.code == 10000) {
                                // Dials only when the code is 10000 and
                                // CommUtil.checkSelfPermission returns true for CALL_PHONE;
                                // otherwise the tap ends silently.
                                if (CommUtil.checkSelfPermission("android.permission.CALL_PHONE", 22, getActivity())) {
                                    String callPhone = response.result.phone;
                                    IntentUtils.callPhone(getActivity(), callPhone);
                                }
                            }
                        }
                    });


                }
            }
        });

        binding.ivMemberFloatBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final double x = motionEvent.getRawX();
                final double y = motionEvent.getRawY();
                Log.d(TAG, "onTouch: " + motionEvent.getAction());
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Used only to estimate the button's left and top edges in ACTION_MOVE for the
                    // zone and bound checks; the motion itself comes from translation deltas.
                    dX = view.getX() - motionEvent.getRawX();
                    dY = view.getY() - motionEvent.getRawY();

                    // 记录按下的坐标
                    lastx = x;
                    lastY = y;
                    // Each gesture starts as a tap, so this ACTION_DOWN returns false and the view
                    // can still deliver a click.
                    isDrag = false;
                    isDraged = false;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Vertical movement since the last applied point, usually 0 because the last
                    // accepted ACTION_MOVE already applied it.
                    double dy = y - lastY;

                    // Snaps only for an edge zone; a release in the middle zone leaves the button
                    // where it was dropped.
                    if (isRight) {
                        // A translationX of 0 returns the button to its laid-out horizontal
                        // position.
                        move2Right(dy);
                    }
                    if (isLeft) {
                        // A translationX of minus getLeft() puts the button's left edge at the
                        // parent's left edge; for example, laid out at left 900 px it gets
                        // translationX -900.
                        move2Left(view.getLeft(), dy);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // Would-be top-left of the button: a button at x 600 with the finger down at
                    // 650 gives dX -50, so a finger at 80 gives rawX 30, inside the left zone.
                    float rawX = motionEvent.getRawX() + dX;
                    float rawY = motionEvent.getRawY() + dY;
                    // Step since the last applied point; this is what actually moves the button.
                    double dx = x - lastx;
                    double dy = y - lastY;
                    // 任何非零位移都视为拖动，拖动时不当作点击处理
                    if (!isDraged) {
                        if (dx == 0 && dy == 0) {
                            isDraged = false;
                        } else {

                            isDraged = true;
                            isDrag = true;
                        }
                    } else {
                        isDrag = true;
                    }
                    // Zones use a 50 px margin: on a 1080 px screen with a 240 px wide button,
                    // left is below 50, right above 790, middle between; exactly 50 or 790 matches
                    // none and keeps the current zone.
                    if (rawX > 50 && rawX < (screenWidth - view.getWidth() - 50)) {
                        // Each zone's flag guards its restyle, so background, size and padding
                        // change once on entering a zone, not on every move inside it.
                        if (!isMiddle) {
                            binding.ivMemberFloatBtn.setBackground(getResources().getDrawable(R.drawable.member_float_bg_m));
                            ViewGroup.LayoutParams params = binding.ivMemberFloatBtn.getLayoutParams();
                            params.width = DensityUtil.dp2px(getContext(), 99);
                            params.height = DensityUtil.dp2px(getContext(), 76);
                            binding.ivMemberFloatBtn.setLayoutParams(params);
                            // The middle shape has symmetric 30 dp horizontal padding; the edge
                            // shapes use 11 dp on the screen-edge side and 30 dp on the inner
                            // side.
                            binding.ivMemberFloatBtn.setPadding(DensityUtil.dp2px(getContext(), 30), DensityUtil.dp2px(getContext(), 9), DensityUtil.dp2px(getContext(), 30), DensityUtil.dp2px(getContext(), 9));
                            isMiddle = true;
                            isRight = false;
                            isLeft = false;

                        }
                    }
                    if (rawX > screenWidth - view.getWidth() - 50) {
                        if (!isRight) {
                            binding.ivMemberFloatBtn.setBackground(getResources().getDrawable(R.drawable.member_float_bg_r));
                            ViewGroup.LayoutParams params = binding.ivMemberFloatBtn.getLayoutParams();
                            params.width = DensityUtil.dp2px(getContext(), 80);
                            params.height = DensityUtil.dp2px(getContext(), 76);
                            binding.ivMemberFloatBtn.setLayoutParams(params);
                            binding.ivMemberFloatBtn.setPadding(DensityUtil.dp2px(getContext(), 30), DensityUtil.dp2px(getContext(), 9), DensityUtil.dp2px(getContext(), 11), DensityUtil.dp2px(getContext(), 9));
                            isMiddle = false;
                            isRight = true;
                            isLeft = false;

                        }
                    }
                    if (rawX < 50) {
                        if (!isLeft) {
                            binding.ivMemberFloatBtn.setBackground(getResources().getDrawable(R.drawable.member_float_bg_l));
                            ViewGroup.LayoutParams params = binding.ivMemberFloatBtn.getLayoutParams();
                            params.width = DensityUtil.dp2px(getContext(), 80);
                            params.height = DensityUtil.dp2px(getContext(), 76);
                            binding.ivMemberFloatBtn.setLayoutParams(params);
                            binding.ivMemberFloatBtn.setPadding(DensityUtil.dp2px(getContext(), 11), DensityUtil.dp2px(getContext(), 9), DensityUtil.dp2px(getContext(), 30), DensityUtil.dp2px(getContext(), 9));
                            isMiddle = false;
                            isRight = false;
                            isLeft = true;

                        }
                    }
                    //不能让它超过边界
                    if (rawX > 0 && rawX < (screenWidth - view.getWidth()) && rawY > 0 && rawY < (screenHeight-view.getHeight())) {
                        Log.d(TAG, "onTouch: dx==" + dx + ",dy==" + dy);
                        // Only moves that keep the button inside the screen update lastx and
                        // lastY; a skipped move's delta carries into the next accepted move.
                        moveMethod2(dx, dy);
                        lastx = x;
                        lastY = y;

                    }


                }

                // True once the gesture has moved, so the rest of a drag, including ACTION_UP, is
                // consumed and onClick does not run.
                return isDrag;
            }
        });

    }

    private void moveMethod2(double dx, double dy) {
        // Adds the deltas to the current translation instead of setting a position, so the button
        // moves by exactly the finger's step.
        binding.ivMemberFloatBtn.setTranslationX((float) (binding.ivMemberFloatBtn.getTranslationX() + dx));
        binding.ivMemberFloatBtn.setTranslationY((float) (binding.ivMemberFloatBtn.getTranslationY() + dy));
    }

    public void move2Right(double dy) {
        binding.ivMemberFloatBtn.setTranslationX(0);
        binding.ivMemberFloatBtn.setTranslationY((float) (binding.ivMemberFloatBtn.getTranslationY() + dy));
    }

    public void move2Left(double x, double dy) {
        binding.ivMemberFloatBtn.setTranslationX((float) -x);
        binding.ivMemberFloatBtn.setTranslationY((float) (binding.ivMemberFloatBtn.getTranslationY() + dy));
    }

    @Override
    protected void onLazyLoad() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Sends the show event on every resume, not only the first.
        CommUtil.maidian(getActivity(), "home_vip_show", "", "", "");
    }

    @Override
    protected void initData() {

    }
}
