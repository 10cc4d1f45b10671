/*
 * Tests the staff's 消息 tab in method-name order, against a backend that keeps its state between
 * methods. The methods cover pinning and prioritising conversations, remarks and search, chat
 * settings and the cards sent from the chat's "+" panel, visits waiting for evaluation, an
 * assistant account's pages, and unread counts fed by patients' messages. Whenever no user is
 * signed in, messages() signs the staff in and binds a second patient, so the list holds two
 * conversations. Later methods build on earlier ones: the pin set in the first method is undone in
 * the third, and the remark made in the second is shown in the third. Before each method the
 * static tap guard is reset.
 */
package com.tortevex.mm.msg.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.quanevio.baseproject.base.BaseTitlebarActivity;
import com.quanevio.baseproject.view.menu.EasePopupMenuHelper;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.msg.clue.ui.IMChatSearchActivity;
import com.tortevex.mm.msg.clue.ui.fragment.Screens;
import com.tortevex.mm.msg.clue.ui.fragment.ServiceFriendsFragment;
import com.tortevex.mm.msg.user.chat.ChatTest;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.user.chat.UserToServiceChatActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.msg.user.ui.fragment.MessagesTabTest;
import com.tortevex.mm.msg.user.ui.fragment.MsgUserFragment;
import com.tortevex.mm.msg.user.ui.fragment.QueryRegwaterFragment;
import java.util.List;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The service staff's conversation lists, search, remark, chat settings and cards. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServiceConversationsTest {

  @Before
  public void freshTapGuard() {
    // Zeroes the static last-click time, so a click from an earlier method cannot block this
    // method's first tap.
    ReflectionHelpers.setStaticField(BaseTitlebarActivity.class, "lastClick", 0L);
  }

  /** The staff's 消息 tab; the first run signs in and claims a second patient (as the bind page does). */
  private static ServiceFriendsFragment messages() throws Exception {
    MainActivity main;
    // A signed-in user carries over from an earlier method, so the app is only started again.
    // Otherwise the staff signs in and the second patient is bound.
    if (AppConfig.getInstance().isLogin()) {
      main = AppStart.started();
    } else {
      main = AppStart.signIn("13800000003");
      // Binds user 2011 directly at the backend, the same call the bind page makes, so the staff
      // list has two patients.
      Screens.post("/api/zx-service-user/bind", "userId", "2011");
    }
    // Item 2 of the navigation bar is where ServiceFriendsFragment is found.
    main.getBinding().navigationView.setSelectedItemId(2);
    AppStart.idle();
    return Screens.fragment(main, ServiceFriendsFragment.class);
  }

  /**
   * Picks the list page among the tab's child fragments by its loadType. These tests use 0 for all
   * conversations and 1 for the prioritised tab. It throws when that page is not attached yet.
   */
  private static ServiceConversationListFragment page(ServiceFriendsFragment tab, int type) {
    for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
      if (f instanceof ServiceConversationListFragment && ((ServiceConversationListFragment) f).loadType == type) {
        return (ServiceConversationListFragment) f;
      }
    }
    throw new IllegalStateException("no page " + type);
  }

  /** Long-presses the row and picks the menu item with the title, as a user does. */
  private static void menu(ServiceConversationListFragment page, int row, String title) throws Exception {
    Screens.row(page.conversationList, row).performLongClick();
    // The popup is not in the activity's view tree, so the helper and its PopupMenu are read from
    // private fields.
    EasePopupMenuHelper helper = ReflectionHelpers.getField(page, "menuHelper");
    PopupMenu popup = ReflectionHelpers.getField(helper, "popupMenu");
    for (int i = 0; i < popup.getMenu().size(); i++) {
      MenuItem item = popup.getMenu().getItem(i);
      // Only visible items match, so a title the row's menu hides cannot be picked.
      if (item.isVisible() && title.equals(item.getTitle().toString())) {
        // performIdentifierAction runs the item's action as choosing it from the menu would.
        popup.getMenu().performIdentifierAction(item.getItemId(), 0);
        AppStart.idle();
        return;
      }
    }
    throw new IllegalStateException("no menu item " + title);
  }

  private static String name(RecyclerView list, int row) {
    return ((TextView) Screens.row(list, row).findViewById(R.id.name)).getText().toString();
  }

  /**
   * Clicks the first TextView, in depth-first order, whose text equals the given one. It returns
   * true once it has clicked, so at most one view is clicked.
   */
  private static boolean tapText(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
      v.performClick();
      AppStart.idle();
      return true;
    }
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        if (tapText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  private static JsonObject stored(String userId) throws Exception {
    return Screens.post("/api/baseinfo/b-user-info/queryUserInfoExt", "userId", userId).getAsJsonObject("result");
  }

  @Test
  public void a_pinnedRowsGoFirstAndPrioritisedOnesShowUnderTheFirstTab() throws Exception {
    ServiceFriendsFragment tab = messages();
    ServiceConversationListFragment all = page(tab, 0);
    // Refreshes so the rows come from the server rather than from whatever the page showed
    // earlier.
    Screens.pullToRefresh(all.refreshLayout);
    assertEquals("13800000001", name(all.conversationList, 0));
    assertEquals("13900000001", name(all.conversationList, 1));
    // a user who signed in is registered; the claimed clue is not
    assertFalse(Screens.rowTexts(all.conversationList, 0).contains("未注册"));
    assertTrue(Screens.rowTexts(all.conversationList, 1).contains("未注册"));
    // the row shows no "@me" mark that the list never sets
    assertTrue(Screens.rowTexts(all.conversationList, 0).toString(), !Screens.rowTexts(all.conversationList, 0).contains("[有人@我]"));

    // pinning the second row moves it first, on the screen and in the server's order
    menu(all, 1, "置顶");
    // The pin is checked three ways: the toast, the row moved first with its pin icon visible, and
    // the stored topChat flag.
    assertEquals("置顶聊天成功", ShadowToast.getTextOfLatestToast());
    assertEquals("13900000001", name(all.conversationList, 0));
    assertEquals(View.VISIBLE, Screens.row(all.conversationList, 0).findViewById(R.id.iv_im_top).getVisibility());
    assertEquals(1, stored("2011").get("topChat").getAsInt());
    Screens.pullToRefresh(all.refreshLayout);
    assertEquals("13900000001", name(all.conversationList, 0));

    // prioritising the other one lists it on the "优先" tab, which counts it
    menu(all, 1, "标为优先处理");
    assertEquals("添加优先处理成功", ShadowToast.getTextOfLatestToast());
    // With the pinned patient now first, row 1 is the other patient, whose record is 2001.
    assertEquals(1, stored("2001").get("priority").getAsInt());
    tab.getView().findViewById(R.id.tv_kf).performClick();
    AppStart.idle();
    // Tapping the tab label switches pages, and the label then counts the one prioritised
    // conversation.
    assertEquals("优先(1)", ((TextView) tab.getView().findViewById(R.id.tv_kf)).getText().toString());
    ServiceConversationListFragment first = page(tab, 1);
    assertEquals(1, first.conversationList.getAdapter().getItemCount());
    List<String> row = Screens.rowTexts(first.conversationList, 0);
    // the staff's own mark reads 手动
    assertTrue(row.toString(), row.contains("13800000001") && row.contains("手动"));
  }

  @Test
  public void b_remarkFromTheMenuThenSearchMatchesNamePhoneAndRemark() throws Exception {
    ServiceFriendsFragment tab = messages();
    ServiceConversationListFragment all = page(tab, 0);
    Screens.pullToRefresh(all.refreshLayout);
    // Row 0 is the conversation the first method pinned.
    menu(all, 0, "备注"); // 13900000001, pinned
    MsgCommonActivity edit = AppStart.next(tab.getActivity(), MsgCommonActivity.class);
    ((TextView) edit.findViewById(R.id.et_remark_content)).setText("老病号");
    edit.findViewById(R.id.btn_commit).performClick();
    AppStart.idle();
    // Committing stores the remark and closes the page, and the list row then shows the remark in
    // place of the phone.
    assertTrue(edit.isFinishing());
    assertEquals("老病号", stored("2011").get("remark").getAsString());
    assertEquals("老病号", name(all.conversationList, 0));

    // The search screen is a new page, so the one-second guard is waited out first.
    Screens.waitClickWindow();
    tab.getView().findViewById(R.id.tv_search).performClick();
    IMChatSearchActivity search = AppStart.next(tab.getActivity(), IMChatSearchActivity.class);
    RecyclerView results = search.findViewById(R.id.rv_result);
    // Each case pairs a query with the user it should find. The remark and the phone both find
    // 2011, and the name finds 2001, one row each.
    String[][] cases = {{"老病号", "2011"}, {"13900000001", "2011"}, {"患者小林", "2001"}};
    for (String[] c : cases) {
      ((TextView) search.findViewById(R.id.input_search)).setText(c[0]);
      search.findViewById(R.id.tv_search).performClick();
      AppStart.idle();
      assertEquals(c[0], 1, results.getAdapter().getItemCount());
    }
    // The results still hold the last case, the name search, so the tap opens chat 2001.
    Screens.tapRow(results, 0);
    Intent chat = Shadows.shadowOf(search).getNextStartedActivity();
    assertEquals(KMMSeviceChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("2001", chat.getStringExtra("conversationId"));
    // a search that finds nothing clears the results
    ((TextView) search.findViewById(R.id.input_search)).setText("张三");
    search.findViewById(R.id.tv_search).performClick();
    AppStart.idle();
    assertEquals(0, results.getAdapter().getItemCount());
  }

  @Test
  public void c_chatSettingsShowTheRemarkAndUnpinAndTheCardComesBack() throws Exception {
    ServiceFriendsFragment tab = messages();
    ServiceConversationListFragment all = page(tab, 0);
    Screens.pullToRefresh(all.refreshLayout);
    // The pinned, remarked conversation is first, left over from the earlier methods.
    Screens.tapRow(all.conversationList, 0); // 老病号
    KMMSeviceChatActivity chat = AppStart.next(tab.getActivity(), KMMSeviceChatActivity.class);
    chat.findViewById(R.id.tv_title_setting).performClick();
    MsgCommonActivity settings = AppStart.next(chat, MsgCommonActivity.class);
    assertEquals("老病号", ((TextView) settings.findViewById(R.id.tv_remak_content)).getText().toString());
    android.widget.CompoundButton top = settings.findViewById(R.id.sw_message_top);
    // The switch starts on because the first method pinned this conversation. Clicking it unpins,
    // and topChat is stored as 0.
    assertTrue(top.isChecked());
    top.performClick();
    AppStart.idle();
    assertEquals(0, stored("2011").get("topChat").getAsInt());

    // the chat's "+" panel: 预约视频 picks a doctor, whose card returns to the chat as JSON
    Screens.waitClickWindow();
    // The panel button is found by its label: "+" opens the panel, then 预约视频 starts the doctor
    // picker for a result.
    tapText(chat.getWindow().getDecorView(), "+");
    tapText(chat.getWindow().getDecorView(), "预约视频");
    Intent pick = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
    assertEquals(MsgCommonActivity.SELECTDOCTOR_VIDEO, pick.getIntExtra(MsgCommonActivity.TAG, 0));
    // The picker is started by hand from the request, since the chat's start request was only
    // recorded.
    Activity doctors = AppStart.start(pick);
    // Tapping a doctor opens a confirm dialog, and submitting it finishes the picker with
    // RESULT_OK.
    Screens.tapRow(doctors.findViewById(R.id.rv_search), 0);
    android.app.Dialog card = AppStart.latestDialog();
    assertEquals("确定推荐此医生？", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
    card.findViewById(R.id.tv_sumbit).performClick();
    assertTrue(doctors.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(doctors).getResultCode());
    // The result's data extra is a JSON string, and its doctorName must equal the name the dialog
    // showed.
    JsonObject sent = new com.google.gson.JsonParser().parse(
        Shadows.shadowOf(doctors).getResultIntent().getStringExtra("data")).getAsJsonObject();
    String shown = ((TextView) card.findViewById(R.id.tv_name)).getText().toString();
    assertEquals(shown, sent.get("doctorName").getAsString());
    // back in the chat, the returned doctor goes out as an appointment card
    Shadows.shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(doctors).getResultIntent());
    AppStart.idle();
    // Once the result is fed back, the chat shows the doctor's name.
    assertTrue(AppStart.shownTexts(chat.getWindow().getDecorView()).contains(shown));

    // 推荐视频 picks a doctor's video the same way
    Screens.waitClickWindow();
    tapText(chat.getWindow().getDecorView(), "+");
    tapText(chat.getWindow().getDecorView(), "推荐视频");
    Intent pickVideo = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
    // The video picker is the same activity, opened with its own tag.
    assertEquals(MsgCommonActivity.SELECTDOCTOR_SEND_VIDEO, pickVideo.getIntExtra(MsgCommonActivity.TAG, 0));
    Activity videos = AppStart.start(pickVideo);
    Screens.tapRow(videos.findViewById(R.id.rv_search), 0);
    android.app.Dialog videoCard = AppStart.latestDialog();
    assertEquals("确认发送此医生短视频？", ((TextView) videoCard.findViewById(R.id.tv_title)).getText().toString());
    videoCard.findViewById(R.id.tv_sumbit).performClick();
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(videos).getResultCode());
    JsonObject video = new com.google.gson.JsonParser().parse(
        Shadows.shadowOf(videos).getResultIntent().getStringExtra("data")).getAsJsonObject();
    // The video card's JSON must carry both a picture link and the doctor's name.
    assertTrue(video.toString(), video.has("videoPiclink") && video.has("doctorName"));
  }

  /** A visit to evaluate offers the invitation until it is sent, also after a reload. */
  @Test
  public void c_visitRowInvitesToEvaluateOnce() throws Exception {
    ServiceFriendsFragment tab = messages();
    // The tv_doctor label opens the visit pages, and the one with type 2 in its arguments is
    // picked.
    tab.getView().findViewById(R.id.tv_doctor).performClick();
    AppStart.idle();
    View visits = tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof QueryRegwaterFragment
        && f.getArguments().getInt("type") == 2).findFirst().get().getView();
    RecyclerView list = visits.findViewById(R.id.rv);
    assertTrue(Screens.rowTexts(list, 0).toString(), Screens.rowTexts(list, 0).contains("邀请评价"));
    // Sends the invitation. After a refresh the row reads 已邀请, so the state comes back from the
    // server and not just from the tapped row.
    Screens.row(list, 0).findViewById(R.id.tv_notfiy).performClick();
    AppStart.idle();
    Screens.pullToRefresh(visits.findViewById(R.id.refresh));
    assertTrue(Screens.rowTexts(list, 0).toString(), Screens.rowTexts(list, 0).contains("已邀请"));
  }

  @Test
  public void d_theAssistantsPatientsOpenTheChatWithTheAssistantsSettings() throws Exception {
    // Signs out the staff and signs in an assistant account, which stays signed in until the next
    // method clears it.
    AppConfig.getInstance().clearUser();
    AppStart.idle();
    MainActivity main = AppStart.signIn("13800000004");
    main.getBinding().navigationView.setSelectedItemId(2);
    AppStart.idle();
    com.tortevex.mm.msg.clue.ui.fragment.AssistantServiceFragment tab =
        Screens.fragment(main, com.tortevex.mm.msg.clue.ui.fragment.AssistantServiceFragment.class);
    List<String> shown = AppStart.shownTexts(tab.getView());
    assertTrue(shown.toString(), shown.contains("就诊患者") && shown.contains("医生群"));
    // 医生群 lists the groups of the assistant's doctor
    ((androidx.viewpager2.widget.ViewPager2) tab.getView().findViewById(R.id.vp_work)).setCurrentItem(1, false);
    AppStart.idle();
    RecyclerView groups = Screens.fragment(main, com.tortevex.mm.msg.clue.ui.fragment.UserConversationListFragment.class)
        .getView().findViewById(R.id.list_conversation);
    assertTrue(Screens.rowTexts(groups, 0).contains("王建国医生粉丝群") && Screens.rowTexts(groups, 1).contains("王建国医生复诊群"));
    ((androidx.viewpager2.widget.ViewPager2) tab.getView().findViewById(R.id.vp_work)).setCurrentItem(0, false);
    AppStart.idle();
    AssisConversationListFragment patients = Screens.fragment(main, AssisConversationListFragment.class);
    RecyclerView list = patients.getView().findViewById(R.id.list_conversation);
    assertTrue(Screens.rowTexts(list, 0).toString(), Screens.rowTexts(list, 0).get(0).startsWith("林小华"));
    Screens.waitClickWindow();
    Screens.tapRow(list, 0);
    KMMSeviceChatActivity chat = AppStart.next(main, KMMSeviceChatActivity.class);
    chat.findViewById(R.id.tv_title_setting).performClick();
    MsgCommonActivity settings = AppStart.next(chat, MsgCommonActivity.class);
    // An assistant's chat settings open with MESSAGE_SETTING_ASSIS, not the staff settings tag.
    assertEquals(MsgCommonActivity.MESSAGE_SETTING_ASSIS, settings.getIntent().getIntExtra(MsgCommonActivity.TAG, 0));
    Screens.waitClickWindow();
    settings.findViewById(R.id.tv_appoints_record).performClick();
    // The records intent carries APPOINT_LIST and the chat's user key, 2001, in its DATA bundle.
    Intent records = Screens.started(settings);
    assertEquals(MsgCommonActivity.APPOINT_LIST, records.getIntExtra(MsgCommonActivity.TAG, 0));
    assertEquals("2001", records.getBundleExtra(MsgCommonActivity.DATA).getString("userkey"));
  }

  /** The patient signs in and writes to the own service staff from the 客服 page of the 消息 tab. */
  private static void patientWrites(String phone, String text) {
    AppConfig.getInstance().clearUser();
    AppStart.idle();
    MainActivity main = AppStart.signIn(phone);
    MsgUserFragment tab = MessagesTabTest.messagesTab(main);
    tab.getView().findViewById(R.id.tv_kf).performClick();
    MessagesTabTest.settle();
    // On the 客服 page, the patient opens the chat by tapping the row named after their service
    // staff.
    MessagesTabTest.tapRow(MessagesTabTest.page(tab, 1), "客服小周");
    ChatTest.send(AppStart.next(main, UserToServiceChatActivity.class), text);
  }

  /**
   * A hidden badge reads as an empty string, so a read conversation compares as "".
   */
  private static String unread(RecyclerView list, int row) {
    TextView badge = Screens.row(list, row).findViewById(R.id.unread_msg_number);
    return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
  }

  @Test
  public void e_eachRowShowsItsImConversationsUnreadCountUntilTheChatIsRead() throws Exception {
    // The previous method left the assistant signed in. Clearing it makes messages() sign the
    // staff in and bind the second patient again.
    AppConfig.getInstance().clearUser();
    messages(); // the staff has claimed the second patient
    patientWrites("13800000001", "头疼");
    patientWrites("13900000001", "想挂号");
    // Signs out the last patient so messages() brings the staff back.
    AppConfig.getInstance().clearUser();
    ServiceFriendsFragment tab = messages();
    ServiceConversationListFragment all = page(tab, 0);
    // the server's order stays (the IM lists the latest conversation, the second patient's, first)
    assertEquals(2, all.conversationList.getAdapter().getItemCount());
    assertEquals("13800000001", name(all.conversationList, 0));
    // Each patient sent one message, so each row shows an unread count of 1.
    assertEquals("1", unread(all.conversationList, 0));
    assertEquals("1", unread(all.conversationList, 1));
    // and the last message with its time
    assertEquals("头疼", ((TextView) Screens.row(all.conversationList, 0).findViewById(R.id.message)).getText().toString());
    // The time must read today's date followed by hh:mm:ss, so it comes from the message just
    // sent.
    assertTrue(((TextView) Screens.row(all.conversationList, 0).findViewById(R.id.time)).getText().toString()
        .matches(java.time.LocalDate.now() + " \\d\\d:\\d\\d:\\d\\d"));

    Screens.tapRow(all.conversationList, 0);
    KMMSeviceChatActivity chat = AppStart.next(tab.getActivity(), KMMSeviceChatActivity.class);
    assertTrue(AppStart.shownTexts(chat.getWindow().getDecorView()).contains("头疼"));
    Screens.pullToRefresh(all.refreshLayout);
    // Opening the first chat and refreshing clears only that row's badge, while the other row
    // keeps its 1.
    assertEquals("", unread(all.conversationList, 0));
    assertEquals("1", unread(all.conversationList, 1));
  }
}
