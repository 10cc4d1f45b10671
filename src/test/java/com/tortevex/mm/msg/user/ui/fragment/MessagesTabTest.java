package com.tortevex.mm.msg.user.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanevio.baseproject.base.BaseTitlebarActivity;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.msg.clue.ui.fragment.UserConversationListFragment;
import com.tortevex.mm.msg.user.chat.UserToDoctorChatActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/** The patient's messages tab, and followed doctors from its shortcut. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

  /** Opens the "消息" tab of the signed-in patient and returns its fragment. */
  public static MsgUserFragment messagesTab(MainActivity main) {
    ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(2);
    AppStart.idle();
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof MsgUserFragment) return (MsgUserFragment) f;
    }
    throw new IllegalStateException("no messages tab");
  }

  /** The conversation page at the pager's position. */
  public static UserConversationListFragment page(MsgUserFragment tab, int position) {
    for (Fragment f : tab.getChildFragmentManager().getFragments()) {
      if (f instanceof UserConversationListFragment && ("f" + position).equals(f.getTag())) {
        return (UserConversationListFragment) f;
      }
    }
    throw new IllegalStateException("no page " + position);
  }

  /**
   * Waits out the app's one-second guard against double taps that open a screen, and lets page
   * scrolls finish (the pager resumes the page it settles on).
   */
  public static void settle() {
    try {
      Thread.sleep(1100);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
  }

  /** Lays the page's list out tall enough for every row and returns the texts they show. */
  public static List<String> rows(UserConversationListFragment page) {
    RecyclerView list = page.conversationList;
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 20000);
    return AppStart.shownTexts(list);
  }

  /** Taps the row of the page's list that shows the given name. */
  public static void tapRow(UserConversationListFragment page, String name) {
    rows(page);
    RecyclerView list = page.conversationList;
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      TextView title = row.findViewById(R.id.name);
      if (title != null && name.contentEquals(title.getText())) {
        row.performClick();
        AppStart.idle();
        return;
      }
    }
    throw new IllegalStateException("no row " + name + ": " + AppStart.shownTexts(list));
  }

  /** Opens the signed-in patient's chat with the doctor from the doctors' page of the messages tab. */
  public static UserToDoctorChatActivity doctorChat(MainActivity main, String doctor) {
    MsgUserFragment tab = messagesTab(main);
    tab.getView().findViewById(R.id.tv_doctor).performClick();
    UserConversationListFragment doctors = page(tab, 2);
    doctors.onRefresh(doctors.refreshLayout);
    settle();
    tapRow(doctors, doctor);
    return AppStart.next(main, UserToDoctorChatActivity.class);
  }

  /**
   * The app's double-tap guard keeps its last tap time in a static field, which outlives a test
   * method while the test clock starts again; each method starts like a fresh app.
   */
  @Before
  public void freshTapGuard() {
    ReflectionHelpers.setStaticField(BaseTitlebarActivity.class, "lastClick", 0L);
  }

  /** Signs the patient in, signing out whoever an earlier test of this process left signed in. */
  static MainActivity patient() {
    if (AppConfig.getInstance().isLogin()) {
      AppConfig.getInstance().clearUser();
      AppStart.idle();
    }
    return AppStart.signIn("13800000001");
  }

  @Test
  public void messagesTabListsConversationPagesKeptInStepWithTheTabRow() {
    MainActivity main = patient();
    MsgUserFragment tab = messagesTab(main);
    View root = tab.getView();
    List<String> all = rows(page(tab, 0));
    assertTrue(all.toString(), all.containsAll(java.util.Arrays.asList("科普通知", "服务通知", "客服小周", "商务助理")));

    root.findViewById(R.id.tv_doctor).performClick();
    AppStart.idle();
    ViewPager2 pager = root.findViewById(R.id.vp_msg);
    assertEquals(2, pager.getCurrentItem());
    pager.setCurrentItem(1);
    AppStart.idle();
    assertEquals(Color.WHITE, ((TextView) root.findViewById(R.id.tv_kf)).getCurrentTextColor());
    assertEquals(Color.parseColor("#565656"), ((TextView) root.findViewById(R.id.tv_doctor)).getCurrentTextColor());
    List<String> kf = rows(page(tab, 1));
    assertTrue(kf.toString(), kf.contains("客服小周") && !kf.contains("服务通知"));

    // a notice entry (msgType 3) opens the service notices page
    settle();
    tapRow(page(tab, 0), "服务通知");
    MsgCommonActivity notices = AppStart.next(main, MsgCommonActivity.class);
    assertEquals(MsgCommonActivity.FW, notices.getIntent().getIntExtra(MsgCommonActivity.TAG, 0));
    List<String> shown = AppStart.shownTexts(notices.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("系统通知") && !shown.contains("优惠券到账"));
    // and a science entry (msgType 2) the science notices
    settle();
    tapRow(page(tab, 0), "科普通知");
    MsgCommonActivity science = AppStart.next(main, MsgCommonActivity.class);
    assertEquals(MsgCommonActivity.KP, science.getIntent().getIntExtra(MsgCommonActivity.TAG, 0));
    assertTrue(AppStart.shownTexts(science.getWindow().getDecorView()).contains("优惠券到账"));
  }

  @Test
  public void followedDoctorShowsUnderMyFollowsAndAsADoctorConversation() {
    MainActivity main = patient();
    // the patient follows a doctor (as the doctor's page does)
    new HomeRepository(main).setUserFollow(101).subscribe(new KKMSubscriber<BaseResponse>() {
      @Override
      public void onSuccess(BaseResponse response) {}

      @Override
      protected void onFinish() {}
    });
    AppStart.idle();
    MsgUserFragment tab = messagesTab(main);
    settle();
    tab.getView().findViewById(R.id.all_fucose).performClick();
    MsgCommonActivity follows = AppStart.next(main, MsgCommonActivity.class);
    List<String> shown = AppStart.shownTexts(follows.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("我的关注") && shown.contains("王建国"));

    // the doctors' page, pulled to refresh, lists the doctor; a tap (msgType 4) opens the chat with them
    tab.getView().findViewById(R.id.tv_doctor).performClick();
    UserConversationListFragment doctors = page(tab, 2);
    doctors.onRefresh(doctors.refreshLayout);
    AppStart.idle();
    assertTrue(rows(doctors).contains("王建国"));
    settle();
    tapRow(doctors, "王建国");
    UserToDoctorChatActivity chat = AppStart.next(main, UserToDoctorChatActivity.class);
    assertTrue(AppStart.shownTexts(chat.getWindow().getDecorView()).toString(), AppStart.shownTexts(chat.getWindow().getDecorView()).contains("王建国"));
  }
}
