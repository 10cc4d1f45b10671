package com.tortevex.mm.msg.user.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.quanevio.baseproject.base.BaseTitlebarActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKMMMessage;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.msg.clue.ui.fragment.UserConversationListFragment;
import com.tortevex.mm.msg.user.ui.fragment.MessagesTabTest;
import com.tortevex.mm.msg.user.ui.fragment.MsgUserFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/** Service staff and a patient chat (the patient's conversation counts the unread message); the custom cards. */
@RunWith(RobolectricTestRunner.class)
// the card test first: activities of a test stay started in the process and would hear its tap too
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChatTest {

  /** Types the text into the chat's input and taps send. */
  public static void send(Activity chat, String text) {
    View root = chat.getWindow().getDecorView();
    ((EditText) find(root, EditText.class, null)).setText(text);
    find(root, Button.class, "发送").performClick();
    AppStart.idle();
  }

  private static View find(View v, Class<?> type, String text) {
    if (type.isInstance(v) && (text == null || text.equals(((Button) v).getText().toString()))) return v;
    if (v instanceof RecyclerView) return null;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * The app's double-tap guard keeps its last tap time in a static field, which outlives a test
   * method while the test clock starts again; each method starts like a fresh app.
   */
  @Before
  public void freshTapGuard() {
    ReflectionHelpers.setStaticField(BaseTitlebarActivity.class, "lastClick", 0L);
  }

  @Test
  public void staffMessageShowsInThePatientsConversationWithAnUnreadCountThatReadingClears() {
    MainActivity staff = AppStart.signIn("13800000003");
    MessagesTabTest.settle();
    // the staff's lists open the chat by the patient's id; the contact is fetched by it
    KMMSeviceChatActivity.actionStart(staff, "2001", 1);
    KMMSeviceChatActivity staffChat = AppStart.next(staff, KMMSeviceChatActivity.class);
    assertTrue(AppStart.shownTexts(staffChat.getWindow().getDecorView()).contains("13800000001"));
    send(staffChat, "您好，请问哪里不舒服？");

    // the staff signs out (as the settings page does); the patient signs in on the same device
    AppConfig.getInstance().clearUser();
    AppStart.idle();
    MainActivity main = AppStart.signIn("13800000001");
    MsgUserFragment tab = MessagesTabTest.messagesTab(main);
    tab.getView().findViewById(R.id.tv_kf).performClick();
    AppStart.idle();
    List<String> kf = MessagesTabTest.rows(MessagesTabTest.page(tab, 1));
    assertTrue(kf.toString(), kf.contains("客服小周") && kf.contains("1"));
    // on the page of all messages, the doctor's row (no IM conversation) shows no badge, also when a reload binds it again
    UserConversationListFragment all = MessagesTabTest.page(tab, 0);
    all.onRefresh(all.refreshLayout);
    AppStart.idle();
    assertTrue(MessagesTabTest.rows(all).contains("王建国"));
    for (int r = 0; r < all.conversationList.getChildCount(); r++) {
      View row = all.conversationList.getChildAt(r);
      if ("王建国".contentEquals(((TextView) row.findViewById(R.id.name)).getText())) assertFalse(row.findViewById(R.id.unread_msg_number).isShown());
    }

    MessagesTabTest.settle();
    MessagesTabTest.tapRow(MessagesTabTest.page(tab, 1), "客服小周");
    UserToServiceChatActivity chat = AppStart.next(main, UserToServiceChatActivity.class);
    assertTrue(AppStart.shownTexts(chat.getWindow().getDecorView()).contains("您好，请问哪里不舒服？"));
    send(chat, "头疼");
    chat.findViewById(R.id.bt_back).performClick();
    // the main screen comes back to the front
    ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
    ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
        ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
    AppStart.idle();
    kf = MessagesTabTest.rows(MessagesTabTest.page(tab, 1));
    assertTrue(kf.toString(), kf.contains("客服小周"));
    assertFalse(kf.toString(), kf.contains("1"));
  }

  /** A custom message as the app's cards carry it: businessID, text and the card's data as JSON text. */
  private static void sendCard(String to, String businessID, String data) {
    CustomKMMMessage card = new CustomKMMMessage();
    card.setBusinessID(businessID);
    card.setText("看名医自定义消息");
    card.setData(data);
    String json = new Gson().toJson(card);
    V2TIMManager.getMessageManager().sendMessage(
        V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(), card.text, card.text.getBytes()), to, null, null);
  }

  private static Activity chatWith(String userId) {
    return AppStart.start(new Intent(RuntimeEnvironment.getApplication(), UserToServiceChatActivity.class).putExtra("conversationId", userId));
  }

  /** The chat's message list, laid out tall enough to hold every message. */
  private static RecyclerView messages(Activity chat) {
    RecyclerView list = (RecyclerView) find(chat.getWindow().getDecorView(), RecyclerView.class, null);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 20000);
    return list;
  }

  /** A patient (no rule) is offered to buy an unpaid medication plan. */
  @Test
  public void patientsUnpaidMedicationCardOffersToBuy() {
    AppStart.signIn("13800000001");
    V2TIMManager.getInstance().login("2002", "sig", null);
    V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(
        "{\"businessID\":\"medication_regimen\",\"userName\":\"患者小林\",\"status\":0}".getBytes(), "", null), "2001", null, null);
    V2TIMManager.getInstance().login("2001", "sig", null);
    List<String> texts = AppStart.shownTexts(messages(chatWith("2002")));
    assertTrue(texts.toString(), texts.contains("用药方案") && texts.contains("立即购药"));
    AppConfig.getInstance().clearUser();
  }

  @Test
  public void eachCustomMessageShowsThroughItsOwnHolder() {
    AppStart.started();
    String doctor = "{\"doctorUid\":101,\"doctorName\":\"王建国\",\"lczcName\":\"主任医师\",\"photoUri\":\"https://media.example/img/doctor101.png\","
        + "\"videoPiclink\":\"https://media.example/img/v1.png\",\"content\":\"医生暂未接通\"}";
    V2TIMManager.getInstance().login("2004", "sig", null);
    sendCard("2001", "online_appoint", doctor);
    sendCard("2001", "offline_appoint", doctor);
    sendCard("2001", "videoCard", doctor);
    sendCard("2001", "un_connected", doctor);
    V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(
        "{\"businessID\":\"disease_information\",\"userName\":\"患者小林\",\"userAge\":\"30\",\"status\":1}".getBytes(), "", null), "2001", null, null);
    V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(
        "{\"businessID\":\"system_tips\",\"content\":\"客服已接入\"}".getBytes(), "", null), "2001", null, null);
    V2TIMManager.getInstance().login("2001", "sig", null);

    Activity chat = chatWith("2004");
    RecyclerView list = messages(chat);
    List<String> holders = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      holders.add(list.getChildViewHolder(list.getChildAt(i)).getClass().getSimpleName());
    }
    assertEquals(Arrays.asList("CustomOnlineAppointMessageHolder", "CustomOfflineAppointMessageHolder",
        "CustomVideoCardMessageHolder", "TextMessageHolder", "CustomDiseaseInformationMessageHolder",
        "CustomSystemTipsMessageHolder"), holders);
    List<String> texts = AppStart.shownTexts(list);
    assertTrue(texts.toString(), texts.contains("王建国") && texts.contains("客服已接入"));
    // a tapped appointment card opens the doctor
    MessagesTabTest.settle();
    list.getChildAt(0).findViewWithTag(MessageBaseHolder.TAG_FRAME).performClick();
    AppStart.idle();
    assertEquals(DoctorDetailActivity.class.getName(),
        Shadows.shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
  }
}
