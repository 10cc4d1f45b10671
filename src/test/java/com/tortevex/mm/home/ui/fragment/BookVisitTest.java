package com.tortevex.mm.home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.model.bean.ArrangeWaterListDTO;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.me.ui.fragment.MeFragment;
import com.tortevex.mm.wxapi.WeChat;
import androidx.viewpager.widget.ViewPager;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** From a doctor's schedule, book a visit for the default visitor; the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BookVisitTest {

  /** Finds the first fragment of a type in the activity, looking into child fragments too. */
  public static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
    return find(a.getSupportFragmentManager(), type);
  }

  private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
      T in = find(f.getChildFragmentManager(), type);
      if (in != null) return in;
    }
    return null;
  }

  /** Shows the main screen's last tab (我的) and returns its fragment. */
  public static <T extends Fragment> T lastTab(MainActivity main, Class<T> type) {
    main.getBinding().vpMain.setCurrentItem(main.getBinding().vpMain.getAdapter().getItemCount() - 1, false);
    AppStart.idle();
    return find(main, type);
  }

  /** Starts the activity that the app started last, from wherever it was started. */
  public static Activity nextStarted() {
    android.content.Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("nothing started", intent);
    return AppStart.start(intent);
  }

  /** Taps a view after the app's 1 s double-tap guard, and lets the answers arrive. */
  public static void tap(View v) {
    later();
    v.performClick();
    AppStart.idle();
  }

  /** Lets the app's 1 s double-tap guard pass. */
  public static void later() {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    try {
      Thread.sleep(1000); // the guard may read the wall clock
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** Taps row `position` of a quick adapter as the user does. */
  public static void tapRow(BaseQuickAdapter<?, ?> adapter, RecyclerView rv, int position) {
    later();
    adapter.getOnItemClickListener().onItemClick(adapter, rv, position);
    AppStart.idle();
  }

  @Test
  public void bookingFromTheScheduleCreatesAnUnpaidOrder() {
    MainActivity main = AppStart.signIn("13800000001");
    HomeFragment home = find(main, HomeFragment.class);
    int row = -1;
    for (int i = 0; i < home.datas.size(); i++) {
      DoctorListBean d = home.datas.get(i);
      if (d != null && d.getItemType() == 0 && d.doctorUid == 102) row = i;
    }
    assertTrue("doctor 102 listed", row >= 0);
    tapRow(home.adapter, null, row);
    DoctorDetailActivity detail = AppStart.next(main, DoctorDetailActivity.class);
    DoctorListFragment schedule = null;
    for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
      if (f instanceof DoctorListFragment && ((DoctorListFragment) f).type == 0) schedule = (DoctorListFragment) f;
    }
    List<ArrangeWaterListDTO> rows = schedule.adapter.getData();
    int slot = -1;
    for (int i = 0; i < rows.size(); i++) {
      if (rows.get(i).sn != null && slot < 0) slot = i;
    }
    assertTrue(rows.toString(), slot >= 0);
    tapRow(schedule.adapter, null, slot);
    HomeCommonActivity book = AppStart.next(detail, HomeCommonActivity.class);
    List<String> texts = AppStart.shownTexts(book.getWindow().getDecorView());
    // the default visitor, and the new user's coupon taken off the fee (50 - 20 yuan)
    assertTrue(texts.toString(), texts.contains("林小华") && texts.contains("已自动使用新人红包减免20元") && texts.contains("  ¥30"));
    book.findViewById(R.id.tv_pay).performClick();
    AppStart.idle();
    assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    // WeChat's answers: a cancel only toasts; a success shows the pay result page
    assertNull(Shadows.shadowOf(WeChat.pays(BaseResp.ErrCode.ERR_USER_CANCEL)).getNextStartedActivity());
    assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
    HomeCommonActivity result = AppStart.next(WeChat.pays(BaseResp.ErrCode.ERR_OK), HomeCommonActivity.class);
    assertNotNull(find(result, PaySuccessFragment.class));
    assertTrue(result.findViewById(R.id.btn_back_order).isShown());

    // the order stays unpaid: paying again reuses it, and My appointments lists it as 待支付
    RegisteredAppointmentFragment form = find(book, RegisteredAppointmentFragment.class);
    String id = form.bookServiceBean.regOrderId;
    book.findViewById(R.id.tv_pay).performClick();
    AppStart.idle();
    assertEquals(id, form.bookServiceBean.regOrderId);
    // picking another visitor (林妈妈) drops that order, and the next tap books anew for her
    tap(book.findViewById(R.id.rl_person_grep));
    MeCommonActivity picker = AppStart.next(book, MeCommonActivity.class);
    RecyclerView visitors = picker.findViewById(R.id.rvCommonVisitor);
    tapRow((BaseQuickAdapter<?, ?>) visitors.getAdapter(), visitors, 1);
    assertTrue(picker.isFinishing());
    Shadows.shadowOf(book).receiveResult(picker.getIntent(), Shadows.shadowOf(picker).getResultCode(),
        Shadows.shadowOf(picker).getResultIntent());
    AppStart.idle();
    assertEquals("林妈妈", ((android.widget.TextView) book.findViewById(R.id.tv_person)).getText().toString());
    book.findViewById(R.id.tv_pay).performClick();
    AppStart.idle();
    assertFalse(id.equals(form.bookServiceBean.regOrderId));

    tap(lastTab(main, MeFragment.class).getView().findViewById(R.id.tvAppointAll));
    MeCommonActivity mine = AppStart.next(main, MeCommonActivity.class);
    ((ViewPager) mine.findViewById(R.id.view_pager_appoint)).setCurrentItem(1, false);
    AppStart.idle();
    List<String> shown = AppStart.shownTexts(mine.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("林小华") && shown.contains("林妈妈") && shown.contains("30.00"));
  }
}
