/*
 * Shows the membership purchase page and starts payment for it. setType must run before initViews,
 * which reads type to choose the yearly price and title. initData loads payment methods into
 * payMethodBeans. The pay button stays inert until that list is non-empty. After that it books
 * once with the first method and passes the booking to WxPayUtils.pay. The booking is cached in
 * bookServiceBean, so later taps reuse it instead of booking again.
 */
package com.tortevex.mm.member.ui.fragment;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.android.SpannableStringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentRegisteredMemberBinding;
import com.tortevex.mm.home.model.bean.ArrangeWaterListDTO;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.home.model.bean.PayMethodBean;
import com.tortevex.mm.home.model.bean.UserMemberBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.member.model.repository.MemberRepository;
import com.tortevex.mm.utils.WxPayUtils;

import java.util.List;

/**
 * 注册成为会员
 */
public class RegisteredMemberFragment extends BaseSupportFragment<FragmentRegisteredMemberBinding> {
    //类型 1:个人 其他:家庭会员
    int type = 1;
    /**
     * Price in whole currency units; initViews overwrites it from type, so this initializer only
     * matters before that runs.
     */
    int price = 1999;
    /**
     * Holds the booking from the first successful bookService call; every later tap reuses it, so
     * the order is created once per fragment instance.
     */
    BookServiceBean bookServiceBean;
    /**
     * Set only when the queryPayMethods response has code 10000; stays null otherwise.
     */
    List<PayMethodBean> payMethodBeans;
    UserMemberBean userMember;
    ArrangeWaterListDTO waterListDTO;

    @Override
    protected FragmentRegisteredMemberBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRegisteredMemberBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // Example: type 1 gives 1999, shown as "¥ 1999/年" and "¥1999.00"; type 2, or any value
        // other than 1, gives 5999.
        if (type == 1) {
            price = 1999;
            binding.tvMemberTitle.setText("看名医会员个人版");
        } else {
            price = 5999;
            binding.tvMemberTitle.setText("看名医家庭会员3人版");
        }
        binding.tvMemberPrice.setText("¥ " + price + "/年");
        binding.tvPrice.setText("¥" + price + ".00");
        // Validity runs from today to the same date next year, as formatted by DateUtils.
        binding.tvMemberTime.setText(DateUtils.getCurrentDateN() + " 至 " + DateUtils.getCurrentDateNextYearN());

        // Only the 《服务说明》 segment gets the color and click span; navigation to the explanation
        // page comes from the TextView's own listener below.
        binding.tvExplain.setText(SpannableStringUtils.getBuilder("看名医付费")
                .append("《服务说明》").setForegroundColor(Color.parseColor("#3667EF"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#3667EF"));
                        ds.setUnderlineText(false); //去掉下划线
                        ds.clearShadowLayer();//去掉阴影
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }).create());
        // A tap anywhere on the text, not just the highlighted part, opens the explanation page in
        // WebViewActivity.
        binding.tvExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(getActivity(), "https://www.member-app.example/yy-user/member_explain.html", "看名医付费服务说明");
            }
        });
    }

    @Override
    protected void initData() {
        HomeRepository homeRepository = new HomeRepository(getActivity());
        homeRepository.queryPayMethods().subscribe(new KKMSubscriber<BaseResponse<List<PayMethodBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PayMethodBean>> response) {
                // Any code other than 10000 leaves payMethodBeans as it was, with no message to
                // the user.
                if (response.code == 10000) {
                    payMethodBeans = response.result;
                }
            }

            @Override
            protected void onFinish() {
            }
        });
        binding.tvPay.setOnClickListener(v -> {
            // Ignores taps made before the method list arrives or when the list came back empty.
            if (payMethodBeans == null || payMethodBeans.size() == 0) {
                return;
            }
            if (bookServiceBean == null) {
                MemberRepository repository = new MemberRepository(getActivity());
                // Always books with the first payment method, so the server's list order decides
                // which method is used.
                repository.bookService(type, payMethodBeans.get(0).payMethodId).subscribe(new KKMSubscriber<BaseResponse<BookServiceBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BookServiceBean> response) {
                        if (response.code == 10000) {
                            bookServiceBean = response.result;
                            // The VIP pay flag is set only when WxPayUtils.pay returns true;
                            // otherwise nothing is recorded and the cached booking stays for the
                            // next tap.
                            if (WxPayUtils.pay(getActivity(), bookServiceBean)) {
                                PreferenceManager.getInstance().setIsMemberVipPay(true);
                            }
                        } else {
                            // On failure bookServiceBean stays null, so the next tap calls
                            // bookService again.
                            ToastUtils.showToast(response.message);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
            } else {
                if (WxPayUtils.pay(getActivity(), bookServiceBean)) {
                    PreferenceManager.getInstance().setIsMemberVipPay(true);
                }
            }
        });
    }

    /**
     * Must be called before initViews; a later call still changes the type sent to bookService but
     * not the title or price already shown.
     */
    public void setType(int type) {
        this.type = type;
    }
}
