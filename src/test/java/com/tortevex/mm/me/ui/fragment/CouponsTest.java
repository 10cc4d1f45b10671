/*
 * Signs in a patient and expects the red-packet dialog to be the latest dialog, showing the
 * granted-coupon text. Its button opens the coupon page, and tab() then reads the coupon names
 * that each ViewPager page lists.
 */
package com.tortevex.mm.me.ui.fragment;

import static com.tortevex.mm.home.ui.fragment.BookVisitTest.find;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.nextStarted;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.dialog.DialogRedPacket;
import com.tortevex.mm.me.model.bean.CouponListDTO;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A granted coupon shows the red packet once; it leads to the coupon list, split by tab. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

  /**
   * Pages to `index` without animation and idles so that the page's fragment is attached. It then
   * collects the names held by the child CouponListFragment whose type is index + 1, so tab 0 maps
   * to type 1. If no child fragment matches, the list returned is empty.
   */
  static List<String> tab(Activity host, int index) {
    ((ViewPager) host.findViewById(R.id.view_pager_coupon)).setCurrentItem(index, false);
    AppStart.idle();
    List<String> names = new ArrayList<>();
    for (Fragment f : find((androidx.fragment.app.FragmentActivity) host, CouponFragment.class).getChildFragmentManager().getFragments()) {
      if (f instanceof CouponListFragment && ((CouponListFragment) f).type == index + 1) {
        for (CouponListDTO c : ((CouponListFragment) f).list) names.add(c.couponName);
      }
    }
    return names;
  }

  @Test
  public void theRedPacketLeadsToTheUsableCoupon() {
    AppStart.signIn("13800000001");
    Dialog shown = AppStart.latestDialog();
    // The message is the dialog's string form, so a failure shows which dialog was actually the
    // latest one.
    assertTrue(String.valueOf(shown), shown instanceof DialogRedPacket && shown.isShowing());
    List<String> texts = AppStart.shownTexts(shown.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("已经成功领取20元优惠券"));
    tap(((DialogRedPacket) shown).getLogin());
    Activity coupons = nextStarted();
    assertEquals(List.of("挂号立减券"), tab(coupons, 0));
    // The second tab must list nothing, because the only granted coupon belongs to the first tab.
    assertEquals(List.of(), tab(coupons, 1));
  }
}
