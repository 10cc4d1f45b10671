/*
 * Robolectric tests of signing in and staying signed in. Each role's phone number must produce its
 * own bottom tabs, the one-key screen must hand off to the code login with its uid, and a wrong
 * SMS code must be refused. A token the server does not know must be refreshed transparently, and
 * a failed refresh must end the session. Each test first clears AppConfig's user, since that
 * singleton carries over between tests.
 */
package com.tortevex.mm.me.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.me.login.activity.LoginActivity;
import com.tortevex.mm.me.login.activity.OneKeyLoginActivity;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.login.dao.UserInfoDaoManager;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.utils.LoginUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The one-key screen falls back to the code login, and a right code signs in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

  @Test
  public void rightCodeSignsInStoresTheUserAndShowsTheRolesTabs() {
    AppConfig.getInstance().clearUser();
    MainActivity main = AppStart.signIn("13800000002");
    assertTrue(AppConfig.getInstance().isLogin());
    assertEquals("13800000002", AppConfig.getInstance().userInfo.phone);
    // The signed-in user must also be written as the first row of the local user database, not
    // only held in memory.
    assertEquals("13800000002",
        UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().getUserInfo().get(0).phone);
    List<String> texts = AppStart.shownTexts(main.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("工作台"));
  }

  @Test
  public void eachRoleSignsInAndGetsItsTabs() {
    AppConfig.getInstance().clearUser();
    assertTrue(tabs(AppStart.signIn("13800000001")).contains("会员"));
    // The patient account 13800000001 has no rule set.
    assertNull(AppConfig.getInstance().userInfo.rule);
    AppConfig.getInstance().clearUser();
    assertTrue(tabs(AppStart.signIn("13800000003")).contains("线索"));
    AppConfig.getInstance().clearUser();
    List<String> assistant = tabs(AppStart.signIn("13800000004"));
    // The account 13800000004 must get the 消息 tab but not 会员; the tab list is printed if the check
    // fails.
    assertTrue(assistant.toString(), assistant.contains("消息") && !assistant.contains("会员"));
    assertEquals("13800000004", AppConfig.getInstance().userInfo.phone);
  }

  @Test
  public void oneKeyScreenFallsBackToLoginWithItsUid() {
    MainActivity main = signedOut();
    // A uid of 7 must come out the other end as the LoginActivity extra, after the one-key attempt
    // fails.
    LoginUtils.checkLogin(main, 7);
    OneKeyLoginActivity oneKey = AppStart.next(main, OneKeyLoginActivity.class);
    assertEquals("一键登录失败切换到其他登录方式", ShadowToast.getTextOfLatestToast());
    LoginActivity login = AppStart.next(oneKey, LoginActivity.class);
    assertEquals(7, login.getIntent().getIntExtra("uid", 0));
    assertTrue(oneKey.isFinishing());
  }

  @Test
  public void wrongCodeIsRefusedWithTheServersMessage() {
    MainActivity main = signedOut();
    LoginUtils.checkLogin(main, 0);
    LoginActivity login =
        AppStart.next(AppStart.next(main, OneKeyLoginActivity.class), LoginActivity.class);
    ((TextView) login.findViewById(R.id.input_phone)).setText("13800000001");
    login.findViewById(R.id.tv_get_code).performClick();
    AppStart.idle();
    // The backend exposes the code it issued, so the test can type one that surely differs: 111111
    // if the issued code is 000000, otherwise 000000.
    String code = AppStart.backend().smsCode("13800000001");
    ((TextView) login.findViewById(R.id.input_code_or_pwd))
        .setText(code.equals("000000") ? "111111" : "000000");
    ((CheckBox) login.findViewById(R.id.cb_login_info)).setChecked(true);
    // The terms checkbox is ticked first, so the refusal must come from the code check, and the
    // screen must stay open while the user stays signed out.
    login.findViewById(R.id.tv_login).performClick();
    AppStart.idle();
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    assertFalse(login.isFinishing());
    assertFalse(AppConfig.getInstance().isLogin());
  }

  @Test
  public void unknownTokenIsRefreshedAndTheCallSucceedsAfterIt() {
    AppConfig.getInstance().clearUser();
    MainActivity main = AppStart.signIn("13800000001");
    UserInfoBean user = AppConfig.getInstance().userInfo;
    String refresh = user.refreshToken;
    // Only the access token is spoiled; the refresh token is left valid so the refresh can
    // succeed.
    user.token = "expired-token";
    List<BaseResponse<UserInfoBean>> answers = new ArrayList<>();
    queryUser(main, answers);
    assertTrue(answers.isEmpty()); // the 401 reached no caller: the refresh took over
    assertTrue(AppConfig.getInstance().isLogin());
    assertNotEquals("expired-token", AppConfig.getInstance().userInfo.token);
    // The refresh must replace the refresh token as well as the access token.
    assertNotEquals(refresh, AppConfig.getInstance().userInfo.refreshToken);
    queryUser(main, answers);
    // The second query, sent with the new token, must reach onSuccess with code 10000 and the
    // user's own record.
    assertEquals(10000, (int) answers.get(0).code);
    assertEquals("13800000001", answers.get(0).result.phone);

    // a refresh that fails (its token is unknown too) signs the user out
    AppConfig.getInstance().userInfo.token = "expired-token";
    // With both tokens unknown the refresh fails too, and the user must end up signed out.
    AppConfig.getInstance().userInfo.refreshToken = "expired-refresh";
    queryUser(main, answers);
    assertFalse(AppConfig.getInstance().isLogin());
  }

  /**
   * Subscribes to the user query and collects only the success callbacks into answers; idling runs
   * the scheduled work so any answer has arrived before the method returns.
   */
  private static void queryUser(MainActivity main, List<BaseResponse<UserInfoBean>> answers) {
    new MeRepository(main).queryUserInfo(AppConfig.getInstance().userInfo.userId).subscribe(new KKMSubscriber<BaseResponse<UserInfoBean>>() {
      @Override
      public void onSuccess(BaseResponse<UserInfoBean> response) {
        answers.add(response);
      }

      @Override
      protected void onFinish() {  }
    });
    AppStart.idle();
  }

  /**
   * Clears the user and starts the app fresh, so LoginUtils.checkLogin sends the caller to the
   * one-key screen.
   */
  private static MainActivity signedOut() {
    AppConfig.getInstance().clearUser();
    return AppStart.started();
  }

  private static List<String> tabs(MainActivity main) {
    // Reads every text shown in the bottom navigation, which are the tab labels.
    return AppStart.shownTexts(main.getBinding().navigationView);
  }
}
