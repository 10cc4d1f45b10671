/*
 * Robolectric tests of the settings screen. Clearing the cache must delete files under the cache
 * directory, and the version button must show the installed version and offer the newer one.
 * Logging out and cancelling the account must both leave nothing signed in: memory, database and
 * IM. CustomUpdateParser is checked against the backend's version answers, which are fetched over
 * plain HTTP from the base URL in the mm.base.url system property.
 */
package com.tortevex.mm.me.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.me.ui.dialog.DialogAlert;
import com.tortevex.mm.appupdate.CustomUpdateParser;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.me.login.dao.UserInfoDaoManager;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings: cache, update check, logout and cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

  @Test
  public void settingsClearTheCacheFindTheNewVersionAndLogOut() throws Exception {
    AppConfig.getInstance().clearUser();
    MeCommonActivity settings = settings(AppStart.signIn("13800000001"));
    File cached = new File(settings.getCacheDir(), "img/a.jpg");
    // A file under cache/img is made first, so clearing can be seen to delete it.
    cached.getParentFile().mkdirs();
    assertTrue(cached.createNewFile());
    settings.findViewById(R.id.clearMemoryBtn).performClick();
    ((DialogAlert) AppStart.latestDialog()).getTvOk().performClick();
    // The deletion happens after the dialog's OK is confirmed, so the check waits for idle.
    AppStart.idle();
    assertFalse(cached.exists());

    // the installed 3.2.5 (325) is offered 3.2.6 as an update it may skip
    assertEquals("版本：3.2.5", ((TextView) settings.findViewById(R.id.updateVersionBtn)).getText().toString());
    settings.findViewById(R.id.updateVersionBtn).performClick();
    AppStart.idle();
    AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(update.isShowing());
    assertEquals("发现新版本 3.2.6", shadowTitle(update));
    assertTrue(org.robolectric.Shadows.shadowOf(update).isCancelable());

    settings.findViewById(R.id.exit).performClick();
    AppStart.idle();
    assertLoggedOut(settings);
  }

  @Test
  public void cancellingTheAccountLogsOutAndEndsTheToken() throws Exception {
    AppConfig.getInstance().clearUser();
    MeCommonActivity settings = settings(AppStart.signIn("13800000003"));
    String token = AppConfig.getInstance().userInfo.token;
    settings.findViewById(R.id.usrCancel).performClick();
    ((DialogAlert) AppStart.latestDialog()).getTvOk().performClick();
    AppStart.idle();
    assertLoggedOut(settings);
    // The cancelled account's old token is sent directly to the backend, which must answer with a
    // 401 in its body.
    URL url = new URL(System.getProperty("mm.base.url") + "api/baseinfo/b-user-info/queryUserInfo");
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
    c.setRequestMethod("POST");
    c.setRequestProperty("Authorization", token);
    assertTrue(read(c.getInputStream()).contains("\"respCode\":401"));
  }

  @Test
  public void updateParserReadsTheBackendsAnswerForANewerAndAnEqualVersion() throws Exception {
    // Its return value is ignored; the call comes before the backend's URL is read.
    AppStart.backend();
    String check = System.getProperty("mm.base.url") + "api/sysVersion/check?versionCode=";
    // Version 325 gets a skippable 3.2.6 update, 326 (the same version) gets no update, and 299
    // gets a forced one.
    UpdateEntity older = new CustomUpdateParser().parseJson(read(new URL(check + 325).openStream()));
    assertTrue(older.isHasUpdate());
    assertFalse(older.isForce());
    assertEquals("3.2.6", older.getVersionName());
    assertFalse(new CustomUpdateParser().parseJson(read(new URL(check + 326).openStream())).isHasUpdate());
    assertTrue(new CustomUpdateParser().parseJson(read(new URL(check + 299).openStream())).isForce());
  }

  private static void assertLoggedOut(MeCommonActivity settings) {
    assertTrue(settings.isFinishing());
    assertNull(AppConfig.getInstance().userInfo);
    // Idling lets the database delete finish before the user table is checked for emptiness.
    AppStart.idle();
    assertTrue(UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().getUserInfo().isEmpty());
    // back on the main screen, the IM is signed out too
    AppStart.backToMain();
    assertNull(V2TIMManager.getInstance().getLoginUser());
  }

  private static MeCommonActivity settings(MainActivity main) throws InterruptedException {
    MeTest.waitClick();
    MeTest.meTab(main).findViewById(R.id.ivSetting).performClick();
    return AppStart.next(main, MeCommonActivity.class);
  }

  private static String shadowTitle(AlertDialog dialog) {
    return org.robolectric.Shadows.shadowOf(dialog).getTitle().toString();
  }

  private static String read(InputStream in) {
    // The \A delimiter makes the whole stream one token; an empty stream yields an empty string.
    try (Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
      return s.hasNext() ? s.next() : "";
    }
  }
}
