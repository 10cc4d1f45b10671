/*
 * Runs three tests in name order that share one app process and the static fields main and
 * orderId. Test a opens the buy page, books a membership that stays unpaid (because no WeChat app
 * is present), simulates WeChat's success answer, and stores the booked order's id. Test b checks
 * where the draggable consult button snaps for a signed-out user. Test c finds no membership,
 * marks orderId paid in the backend, and then expects the membership to show after a pause and
 * resume. Test c therefore depends on test a having run first. later() waits out the app's
 * one-second double-tap guard between clicks.
 */
package com.tortevex.mm.member.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.member.ui.activity.MemberCommonActivity;
import com.tortevex.mm.msg.user.chat.UserToServiceChatActivity;
import com.tortevex.mm.wxapi.WeChat;
import java.time.Duration;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The patient's member tab, buying a membership (stays unpaid) and my memberships. The
 * methods share one app process, in name order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MembershipTest {
  /**
   * Each test assigns this at its start, and memberTab reads it.
   */
  private static MainActivity main;
  /**
   * Set by test a and read by test c; if test c runs on its own, this is still null.
   */
  private static String orderId;

  @Test
  public void a_memberTabBuysAMembershipThatStaysUnpaid() {
    main = AppStart.signIn("13800000001");
    View page = memberTab().getView();

    page.findViewById(R.id.open_member).performClick();
    MemberCommonActivity buy = AppStart.next(main, MemberCommonActivity.class);
    List<String> texts = AppStart.shownTexts(buy.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("看名医会员个人版") && texts.contains("¥1999.00"));

    buy.findViewById(R.id.tv_pay).performClick();
    AppStart.idle();
    RegisteredMemberFragment pay = find(buy, RegisteredMemberFragment.class);
    // The order is booked even though payment cannot start, so its id is available for test c.
    assertNotNull("booked", pay.bookServiceBean);
    orderId = pay.bookServiceBean.regOrderId;
    assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    assertFalse(PreferenceManager.getInstance().getIsMemberVipPay());
    // with WeChat here, the page would hand it the order and mark the membership payment; WeChat answers success
    PreferenceManager.getInstance().setIsMemberVipPay(true);
    later();
    // WeChat.pays delivers an ERR_OK answer; the activity it starts must show
    // VipPaySuccessFragment, and afterwards the flag is cleared.
    assertNotNull(find(AppStart.next(WeChat.pays(BaseResp.ErrCode.ERR_OK), MemberCommonActivity.class), VipPaySuccessFragment.class));
    assertFalse(PreferenceManager.getInstance().getIsMemberVipPay());

    later();
    page.findViewById(R.id.open_family_member).performClick();
    Activity family = AppStart.next(main, MemberCommonActivity.class);
    texts = AppStart.shownTexts(family.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("看名医家庭会员3人版") && texts.contains("¥5999.00"));
    // Clearing the user makes the next test start signed out.
    AppConfig.getInstance().clearUser(); // the next methods start the app again
  }

  @Test
  public void b_consultButtonSnapsLeftMiddleOrRightByPosition() {
    main = AppStart.started(); // the 会员 tab of a signed-out user
    MemberFragment member = memberTab();
    View button = member.getView().findViewById(R.id.iv_member_float_btn);
    int width = member.getResources().getDisplayMetrics().widthPixels;
    float x = button.getX();

    // Presses the button at its own x position, so the first move is measured from there.
    touch(button, MotionEvent.ACTION_DOWN, x, 100);
    // dispatchTouchEvent returns true when the button consumes the move as a drag.
    assertTrue("a move is a drag", touch(button, MotionEvent.ACTION_MOVE, 150, 200));
    // In the middle zone the button is 99dp wide with 30dp of padding on both sides.
    assertStyle(button, 99, 30, 30);
    // Near the right edge the button narrows to 80dp and its right padding drops to 11dp.
    touch(button, MotionEvent.ACTION_MOVE, width - 20, 200);
    assertStyle(button, 80, 30, 11);
    touch(button, MotionEvent.ACTION_UP, width - 20, 200);
    // Releasing on the right side snaps the button back with no translation.
    assertEquals(0f, button.getTranslationX(), 0f);

    touch(button, MotionEvent.ACTION_DOWN, x, 100);
    // Near the left edge the padding is mirrored: 11dp on the left and 30dp on the right.
    touch(button, MotionEvent.ACTION_MOVE, 10, 200);
    assertStyle(button, 80, 11, 30);
    touch(button, MotionEvent.ACTION_MOVE, 50, 200); // exactly 50 is no zone: the style stays
    assertStyle(button, 80, 11, 30);
    touch(button, MotionEvent.ACTION_UP, 50, 200);
    // Releasing on the left side translates the button by minus its left offset, which puts it at
    // x = 0.
    assertEquals(-button.getLeft(), button.getTranslationX(), 0f);
  }

  @Test
  public void c_myMembershipsReloadOnResumeAndOpenTheServiceChat() {
    main = AppStart.signIn("13800000001");
    BottomNavigationView nav = main.findViewById(R.id.navigation_view);
    nav.setSelectedItemId(4);
    AppStart.idle();
    main.findViewById(R.id.tv_member_vip).performClick();
    // Uses this class's next so that the controller is kept for the pause and resume below.
    ActivityController<MemberCommonActivity> mine = next(main, MemberCommonActivity.class);
    // the unpaid order gives no membership
    assertEquals("您还没有订购会员！", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, mine.get().findViewById(R.id.ll_no_member).getVisibility());

    // markPaid returns true when the stored order was found and marked paid.
    assertTrue(AppStart.backend().markPaid(orderId)); // the test's own payment
    // The page reloads on resume, so the paid order now shows as a membership with its usage
    // count.
    resume(mine);
    List<String> texts = AppStart.shownTexts(mine.get().getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("看名医会员个人版") && texts.contains("2次"));

    // The wait lets the double-tap guard pass after the earlier click.
    later();
    RecyclerView rv = mine.get().findViewById(R.id.rv);
    // findViewByPosition(0) returns the first card, which has already been laid out by this point.
    rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_to_service).performClick();
    AppStart.idle();
    // The service chat is opened with the conversation id taken from the membership data.
    assertEquals("2003", next(mine.get(), UserToServiceChatActivity.class).get().getIntent().getStringExtra("conversationId"));

    // signed out, the page leaves on resume
    AppConfig.getInstance().clearUser();
    resume(mine);
    assertTrue(mine.get().isFinishing());
  }

  private static MemberFragment memberTab() {
    BottomNavigationView nav = main.findViewById(R.id.navigation_view);
    // Item id 3 is the member tab; the idle lets MemberFragment attach before it is found.
    nav.setSelectedItemId(3);
    AppStart.idle();
    return find(main, MemberFragment.class);
  }

  private static void resume(ActivityController<?> c) {
    // Pausing before resuming makes the activity run its resume logic again.
    c.pause().resume();
    AppStart.idle();
  }

  /** Starts the activity that `from` started last (keeping the controller to pause and resume it). */
  public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
    // Drains every intent that `from` has started and keeps the last one that names a component.
    // If none is found, the assertion compares the expected class name with null and fails.
    Intent intent = null;
    for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
      if (i.getComponent() != null) intent = i;
    }
    assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
    return AppStart.open(Robolectric.buildActivity(type, intent));
  }

  private static boolean touch(View v, int action, float rawX, float rawY) {
    long now = SystemClock.uptimeMillis();
    // The event's coordinates are taken from the rawX and rawY arguments, and the returned value
    // tells whether the view handled the event.
    MotionEvent e = MotionEvent.obtain(now, now, action, rawX, rawY, 0);
    return v.dispatchTouchEvent(e);
  }

  private static void assertStyle(View v, int widthDp, int padLeftDp, int padRightDp) {
    // Converts dp to pixels by rounding dp times density; for example, at density 2 an 80dp width
    // is 160px.
    float d = v.getResources().getDisplayMetrics().density;
    assertEquals(Math.round(widthDp * d), v.getLayoutParams().width);
    assertEquals(Math.round(padLeftDp * d), v.getPaddingLeft());
    assertEquals(Math.round(padRightDp * d), v.getPaddingRight());
  }

  /** Lets the app's one-second guard against double taps (on the wall clock) pass. */
  public static void later() {
    // The thread sleeps for 1.1 seconds of real time because the guard reads the wall clock, which
    // the Robolectric looper clock does not move. Idling the main looper for two seconds
    // afterwards runs any work that was posted while waiting.
    try {
      Thread.sleep(1100);
    } catch (InterruptedException e) {
      // Sets the interrupt flag again so that the interruption is not lost.
      Thread.currentThread().interrupt();
    }
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }
}
