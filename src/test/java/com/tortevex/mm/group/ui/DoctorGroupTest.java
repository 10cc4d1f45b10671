package com.tortevex.mm.group.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.tortevex.mm.home.ui.activity.DoctorDetailTest.withText;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.quanevio.baseproject.base.BaseTitlebarActivity;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.activity.dialog.DialogDoctorGroup;
import com.tortevex.mm.activity.dialog.DialogMoreDoctorGroup;
import com.tortevex.mm.activity.dialog.DialogUserAddGroup;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.ImTencentGroupBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.home.ui.fragment.DoctorTabTest;
import com.tortevex.mm.home.ui.fragment.HomeFragment;
import com.tortevex.mm.home.ui.fragment.HomeTabTest;
import com.tortevex.mm.me.login.activity.LoginActivity;
import com.tortevex.mm.me.login.activity.OneKeyLoginActivity;
import com.tortevex.mm.msg.clue.ui.fragment.MyFriendsSettingFragment;
import com.tortevex.mm.msg.user.chat.ChatTest;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Joining a doctor's group, its chat, settings, welcome text and member QR code. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w400dp-h3000dp")
public class DoctorGroupTest {

  /**
   * The user's pause before the next tap: the app's double-tap guard keeps its last tap time (on
   * the wall clock) in a static field, which a tap less than a second later does not pass.
   */
  @Before
  public void later() {
    ReflectionHelpers.setStaticField(BaseTitlebarActivity.class, "lastClick", 0L);
    HomeTabTest.settle();
  }

  /** 王建国's page, opened from the doctor tab. */
  static DoctorDetailActivity doctorPage(MainActivity main) {
    HomeFragment tab = DoctorTabTest.doctorTab(main);
    tab.binding.rv.findViewHolderForAdapterPosition(3).itemView.performClick();
    DoctorDetailActivity a = AppStart.next(main, DoctorDetailActivity.class);
    HomeTabTest.settle();
    return a;
  }

  /** Signs in on the login screens that a tap on `from` opened, as AppStart.signIn does. */
  static LoginActivity signInFrom(Activity from, String phone) {
    LoginActivity login = AppStart.next(AppStart.next(from, OneKeyLoginActivity.class), LoginActivity.class);
    ((TextView) login.findViewById(R.id.input_phone)).setText(phone);
    login.findViewById(R.id.tv_get_code).performClick();
    AppStart.idle();
    ((TextView) login.findViewById(R.id.input_code_or_pwd)).setText(AppStart.backend().smsCode(phone));
    ((CheckBox) login.findViewById(R.id.cb_login_info)).setChecked(true);
    HomeTabTest.settle();
    login.findViewById(R.id.tv_login).performClick();
    // the answers are handled a second later (the double-tap guard of the login tap, on the
    // wall clock, would drop a screen that they open sooner)
    try {
      Thread.sleep(1100);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    AppStart.idle();
    return login;
  }

  static <T extends View> T first(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T found = first(((ViewGroup) v).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The chat's message rows, laid out. */
  public static RecyclerView messages(Activity chat) {
    RecyclerView list = first(chat.getWindow().getDecorView(), RecyclerView.class);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 20000);
    return list;
  }

  /** The group as the server keeps it, asked through the app's own repository. */
  static ImTencentGroupBean group(androidx.fragment.app.FragmentActivity a, String groupId) {
    List<ImTencentGroupBean> out = new ArrayList<>();
    new HomeRepository(a).queryTencentImGroupDetail(groupId).subscribe(new KKMSubscriber<BaseResponse<ImTencentGroupBean>>() {
      @Override
      public void onSuccess(BaseResponse<ImTencentGroupBean> r) {
        out.add(r.result);
      }

      @Override
      protected void onFinish() {
      }
    });
    AppStart.idle();
    return out.get(0);
  }

  @Test
  public void a_patientJoinsFromTheDoctorPageChatsAndSetsTheGroup() {
    MainActivity main = AppStart.signIn("13800000001");
    DoctorDetailActivity a = doctorPage(main);
    TextView add = a.findViewById(R.id.tv_doctor_group_add);
    add.performClick();
    AppStart.idle();
    assertEquals("入群成功！", ShadowToast.getTextOfLatestToast());
    UserToDoctorGroupChatActivity chat = AppStart.next(a, UserToDoctorGroupChatActivity.class);
    HomeTabTest.settle();

    // the join notice leads to the service rules; a message is sent
    String notice = "你已加入群聊，请遵守《看名医群聊服务协议》，并注意隐私安全";
    List<String> shown = AppStart.shownTexts(messages(chat));
    assertTrue(shown.contains(notice));
    // the greeting is named by its sender, who has not signed in yet
    assertEquals(shown.toString(), "王建国", shown.get(shown.indexOf("欢迎入群") - 1));
    later();
    withText(messages(chat), notice).performClick();
    WebViewActivity rules = AppStart.next(chat, WebViewActivity.class);
    assertEquals("看名医群聊服务使用规范", rules.getIntent().getStringExtra("title"));
    ((EditText) first(chat.getWindow().getDecorView(), EditText.class)).setText("医生您好");
    withText(chat.getWindow().getDecorView(), "发送").performClick();
    AppStart.idle();
    assertTrue(AppStart.shownTexts(messages(chat)).contains("医生您好"));
    // "@所有人" puts every member into the input
    withText(chat.getWindow().getDecorView(), "@所有人").performClick();
    assertEquals("@王建国@患者小林", ((EditText) first(chat.getWindow().getDecorView(), EditText.class)).getText().toString());

    // settings: my invitation shows the member QR code of the group
    later();
    withText(chat.getWindow().getDecorView(), "设置").performClick();
    UserGroupSetActivity set = AppStart.next(chat, UserGroupSetActivity.class);
    ((View) withText(set.getWindow().getDecorView(), "我的邀请").getParent()).performClick();
    HomeCommonActivity qr = AppStart.next(set, HomeCommonActivity.class);
    assertEquals(HomeCommonActivity.GROUP_MEMBER_QRCODE, qr.getIntent().getIntExtra(HomeCommonActivity.TAG, 0));
    assertTrue(AppStart.shownTexts(qr.getWindow().getDecorView()).contains("王建国医生粉丝群"));

    // the welcome text: the page shows the group's, the switch and the new text are sent as set
    later();
    ((View) withText(set.getWindow().getDecorView(), "设置欢迎语").getParent()).performClick();
    SetGroupWelcomeMsgActivity welcome = AppStart.next(set, SetGroupWelcomeMsgActivity.class);
    EditText input = welcome.findViewById(R.id.et_input);
    Switch on = welcome.findViewById(R.id.btnSwitch);
    assertEquals("欢迎入群", input.getText().toString());
    assertTrue(on.isChecked() && input.isEnabled());
    on.setChecked(false);
    assertFalse(input.isEnabled());
    input.setText("欢迎新朋友");
    withText(welcome.getWindow().getDecorView(), "提交").performClick();
    AppStart.idle();
    assertTrue(welcome.isFinishing());
    ImTencentGroupBean stored = group(chat, "@TGS#101");
    assertEquals(Integer.valueOf(-1), stored.autoWelcome);
    assertEquals("欢迎新朋友", stored.welcomeMsg);
  }

  @Test
  public void b_bothGroupDialogsShowAnHonourInPlaceOfTheLevel() {
    AppConfig.getInstance().clearUser();
    MainActivity main = AppStart.signIn("13800000001");
    DoctorDetailActivity a = doctorPage(main);
    // two groups: "更多" lists them with the user's state
    a.findViewById(R.id.tv_group_more).performClick();
    AppStart.idle();
    DialogMoreDoctorGroup more = (DialogMoreDoctorGroup) AppStart.latestDialog();
    List<String> rows = AppStart.shownTexts(first(more.getWindow().getDecorView(), RecyclerView.class));
    assertTrue(rows.toString(), rows.contains("王建国医生复诊群*") && rows.contains("群已满"));
    View root = more.getWindow().getDecorView();
    assertEquals("主任医师", ((TextView) root.findViewById(R.id.tv_zhiwei)).getText().toString());
    assertEquals(View.GONE, root.findViewById(R.id.tv_lczw).getVisibility());
    more.dismiss();

    // a doctor with an honour title
    Object store = ReflectionHelpers.getField(AppStart.backend(), "store");
    JsonObject doctor = ReflectionHelpers.callInstanceMethod(store, "find", ClassParameter.from(String.class, "doctors"),
        ClassParameter.from(String.class, "doctorUid"), ClassParameter.from(Object.class, "101"));
    doctor.addProperty("lczcName", "国医大师");
    // a tap before the popup's details arrive only closes it
    DialogDoctorGroup early = new DialogDoctorGroup(a, 101, "@TGS#101", -1);
    early.show();
    early.getLogin().performClick();
    assertFalse(early.isShowing());
    DialogDoctorGroup popup = new DialogDoctorGroup(a, 101, "@TGS#101", -1);
    popup.show();
    AppStart.idle();
    DoctorListBean honoured = a.getIntent().getParcelableExtra("data");
    honoured.lczcName = "国医大师";
    DialogMoreDoctorGroup list = new DialogMoreDoctorGroup(a, new ArrayList<>(), honoured);
    list.show();
    for (View r : new View[]{popup.getWindow().getDecorView(), list.getWindow().getDecorView()}) {
      assertEquals("主任医生", ((TextView) r.findViewById(R.id.tv_zhiwei)).getText().toString());
      assertEquals(View.VISIBLE, r.findViewById(R.id.tv_lczw).getVisibility());
      assertEquals("国医大师", ((TextView) r.findViewById(R.id.tv_lczw)).getText().toString());
    }
    // already a member: the popup offers to send a message
    assertEquals("发消息", popup.getLogin().getText().toString());
    doctor.addProperty("lczcName", "主任医师");
  }

  @Test
  public void c_groupPopupOfASignedOutUserJoinsThatGroupAfterSignIn() {
    AppConfig.getInstance().clearUser();
    MainActivity main = AppStart.started();
    DialogDoctorGroup popup = new DialogDoctorGroup(main, 101, "@TGS#101", -1);
    popup.show();
    AppStart.idle();
    View root = popup.getWindow().getDecorView();
    assertEquals("王建国医生粉丝群", ((TextView) root.findViewById(R.id.tv_info)).getText().toString());
    // no honour title: the level stays and the honour line is hidden
    assertEquals("主任医师", ((TextView) root.findViewById(R.id.tv_zhiwei)).getText().toString());
    assertEquals(View.GONE, root.findViewById(R.id.tv_lczw).getVisibility());

    popup.getLogin().performClick();
    LoginActivity login = signInFrom(main, "13900000001");
    // the pending group is joined and its chat opens
    UserToDoctorGroupChatActivity chat = AppStart.next(login, UserToDoctorGroupChatActivity.class);
    assertTrue(AppStart.shownTexts(chat.getWindow().getDecorView()).contains("王建国医生粉丝群"));
    assertEquals(2, group(chat, "@TGS#101").joinState);
    // the welcome switch was turned off (a_): no greeting
    assertFalse(AppStart.shownTexts(messages(chat)).contains("欢迎新朋友"));
  }

  @Test
  public void d_staffAddsAPatientToAPickedGroupUnlessItIsFull() {
    AppConfig.getInstance().clearUser();
    MainActivity staff = AppStart.signIn("13800000003");
    // a patient's chat settings
    Bundle bundle = new Bundle();
    bundle.putString(MyFriendsSettingFragment.USER_KEY, "2012");
    MsgCommonActivity.startActivity(staff, MsgCommonActivity.MESSAGE_SETTING, "设置", bundle);
    MsgCommonActivity settings = AppStart.next(staff, MsgCommonActivity.class);
    settings.findViewById(R.id.rl_add_user_group).performClick();
    AppStart.idle();
    DialogUserAddGroup add = (DialogUserAddGroup) AppStart.latestDialog();
    Spinner groups = add.findViewById(R.id.tv_info);
    assertEquals(2, groups.getCount());
    groups.setSelection(1);
    add.getLogin().performClick();
    AppStart.idle();
    assertEquals("医生群已满", ShadowToast.getTextOfLatestToast());
    groups.setSelection(0);
    add.getLogin().performClick();
    AppStart.idle();
    assertEquals("邀请用户入群成功！", ShadowToast.getTextOfLatestToast());
    add.getLogin().performClick();
    AppStart.idle();
    assertEquals("已在群中", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void e_aNewMemberIsGreetedWithTheDoctorsWelcomeText() {
    AppConfig.getInstance().clearUser();
    MainActivity doctor = AppStart.signIn("13800000002");
    // the doctor's welcome page, as the group's settings open it: the switch on and his text
    later();
    SetGroupWelcomeMsgActivity.actionStart(doctor, group(doctor, "@TGS#101"));
    SetGroupWelcomeMsgActivity welcome = AppStart.next(doctor, SetGroupWelcomeMsgActivity.class);
    ((Switch) welcome.findViewById(R.id.btnSwitch)).setChecked(true);
    ((EditText) welcome.findViewById(R.id.et_input)).setText("王医生欢迎您入群");
    withText(welcome.getWindow().getDecorView(), "提交").performClick();
    AppStart.idle();

    // a patient joins from the doctor page and finds the greeting in the group chat
    AppConfig.getInstance().clearUser();
    DoctorDetailActivity a = doctorPage(AppStart.signIn("13900000003"));
    a.findViewById(R.id.tv_doctor_group_add).performClick();
    AppStart.idle();
    UserToDoctorGroupChatActivity chat = AppStart.next(a, UserToDoctorGroupChatActivity.class);
    assertTrue(AppStart.shownTexts(messages(chat)).contains("王医生欢迎您入群"));
    // this member's message is named by its sender for the next member
    ChatTest.send(chat, "大家好");

    AppConfig.getInstance().clearUser();
    a = doctorPage(AppStart.signIn("13900000004"));
    a.findViewById(R.id.tv_doctor_group_add).performClick();
    AppStart.idle();
    List<String> shown = AppStart.shownTexts(messages(AppStart.next(a, UserToDoctorGroupChatActivity.class)));
    assertEquals(shown.toString(), "用户0003", shown.get(shown.indexOf("大家好") - 1));
  }
}
