/*
 * Robolectric tests of the Me tab as seen signed out, as the doctor and as a patient. They also
 * cover sending a complaint, changing the nickname, uploading an avatar from the gallery and from
 * the camera, and the web pages reached from settings. meTab, waitClick and storedUser are
 * package-visible so SettingTest can reuse them. Because tapped screens ignore quick repeats, the
 * tests sleep before the first tap on a freshly opened screen.
 */
package com.tortevex.mm.me.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.me.login.activity.OneKeyLoginActivity;
import com.tortevex.mm.me.login.dao.UserInfoDaoManager;
import com.tortevex.mm.me.ui.activity.ComplaintActivity;
import com.tortevex.mm.me.ui.activity.DoctorInviteUserlistActivity;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.me.ui.dialog.DialogChangeHeadIcon;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The me tab, account info, complaint and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

  @Test
  public void meTabShowsTheUserAndTheRolesEntries() throws Exception {
    AppConfig.getInstance().clearUser();
    MainActivity main = meTab(AppStart.started());
    // When signed out, only the login entry is offered, and tapping it must open the one-key
    // login.
    assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login_and_register).getVisibility());
    main.findViewById(R.id.tv_login_and_register).performClick();
    AppStart.next(main, OneKeyLoginActivity.class);

    main = meTab(AppStart.signIn("13800000002"));
    assertEquals(View.VISIBLE, main.findViewById(R.id.ll_user_info).getVisibility());
    assertEquals("13800000002", ((TextView) main.findViewById(R.id.tv_user_mobile)).getText().toString());
    assertEquals(View.VISIBLE, main.findViewById(R.id.ll_doctor_tool).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.ll_user_tool).getVisibility());
    // isShown also needs every ancestor to be visible, so it shows which tool group actually
    // displays each entry.
    assertTrue(main.findViewById(R.id.tv_doctor_user).isShown());
    assertFalse(main.findViewById(R.id.tv_coupon).isShown());
    main.findViewById(R.id.tv_doctor_user).performClick();
    AppStart.next(main, DoctorInviteUserlistActivity.class);

    AppConfig.getInstance().clearUser();
    main = meTab(AppStart.signIn("13800000001"));
    assertEquals(View.VISIBLE, main.findViewById(R.id.ll_user_tool).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.ll_doctor_tool).getVisibility());
    assertTrue(main.findViewById(R.id.tv_coupon).isShown());
    assertFalse(main.findViewById(R.id.tv_doctor_user).isShown());
  }

  @Test
  public void complaintIsSentAndTheScreenCloses() throws Exception {
    AppConfig.getInstance().clearUser();
    MainActivity main = meTab(AppStart.signIn("13800000001"));
    waitClick();
    main.findViewById(R.id.tv_complaint).performClick();
    ComplaintActivity complaint = AppStart.next(main, ComplaintActivity.class);
    View submit = complaint.findViewById(R.id.top_right_text);
    submit.performClick(); // empty: the hint is shown and nothing is sent
    AppStart.idle();
    EditText input = complaint.findViewById(R.id.et_input);
    // An empty complaint shows the input's own hint text as the toast.
    assertEquals(input.getHint().toString(), ShadowToast.getTextOfLatestToast());
    assertFalse(complaint.isFinishing());
    input.setText("预约后医生迟到");
    submit.performClick();
    AppStart.idle();
    assertTrue(complaint.isFinishing());
    assertEquals("提交成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    // The complaint text must reach the backend's stored suggestions.
    assertTrue(AppStart.stored("suggestions").toString().contains("预约后医生迟到"));
  }

  @Test
  public void accountInfoChangesTheNicknameAndUploadsTheAvatar() throws Exception {
    AppConfig.getInstance().clearUser();
    MainActivity main = meTab(AppStart.signIn("13800000001"));
    waitClick();
    main.findViewById(R.id.ivSetting).performClick();
    MeCommonActivity settings = AppStart.next(main, MeCommonActivity.class);
    waitClick();
    settings.findViewById(R.id.accountInfo).performClick();
    MeCommonActivity account = AppStart.next(settings, MeCommonActivity.class);
    ((EditText) account.findViewById(R.id.et_nickname)).setText("小林");
    // No save button is tapped: after idling, the typed nickname must be in both the in-memory
    // user and the database row.
    AppStart.idle();
    assertEquals("小林", AppConfig.getInstance().userInfo.userName);
    assertEquals("小林", storedUser().userName);

    account.findViewById(R.id.iv_head_icon).performClick();
    DialogChangeHeadIcon dialog = (DialogChangeHeadIcon) AppStart.latestDialog();
    // The permission is granted before the pick option is tapped, so the dialog goes straight to
    // the gallery intent.
    Shadows.shadowOf(account.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    dialog.getTvPickPhone().performClick();
    Intent pick = Shadows.shadowOf(account).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    File picked = new File(account.getCacheDir(), "head.png");
    // A small file whose bytes begin with the PNG signature is written, so the returned Uri points
    // to a real image file.
    try (FileOutputStream out = new FileOutputStream(picked)) {
      out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
    }
    // Robolectric delivers the picked file back as the gallery's result.
    Shadows.shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    AppStart.idle();
    String photo = AppConfig.getInstance().userInfo.photoUri;
    // The new photo path is printed if the check fails.
    assertTrue(photo, photo != null && photo.endsWith("/head.png"));
    assertEquals(photo, storedUser().photoUri);

    // a photo taken with the camera goes the same way
    account.findViewById(R.id.iv_head_icon).performClick();
    Shadows.shadowOf(account.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    ((DialogChangeHeadIcon) AppStart.latestDialog()).getTvTakePhone().performClick();
    Intent capture = Shadows.shadowOf(account).getNextStartedActivityForResult().intent;
    Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The app's camera output is looked for under the photo folder of the external cache, or of
    // the internal cache when no external one exists.
    File dir = account.getExternalCacheDir() != null ? account.getExternalCacheDir() : account.getCacheDir();
    // The file is written under the name taken from the EXTRA_OUTPUT Uri, standing where the
    // camera would have saved it; its bytes begin with the JPEG start marker.
    try (FileOutputStream out = new FileOutputStream(new File(new File(dir, "photo"), output.getLastPathSegment()))) {
      out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 4, 5});
    }
    // No data intent is passed, because a camera result arrives through the output Uri it was
    // given.
    Shadows.shadowOf(account).receiveResult(capture, Activity.RESULT_OK, null);
    AppStart.idle();
    assertTrue(storedUser().photoUri.endsWith("/" + output.getLastPathSegment()));
  }

  @Test
  public void webPagesShowTheirUrlAndTitle() throws Exception {
    AppConfig.getInstance().clearUser();
    MainActivity main = meTab(AppStart.started());
    waitClick();
    main.findViewById(R.id.ivSetting).performClick();
    MeCommonActivity settings = AppStart.next(main, MeCommonActivity.class);
    waitClick();
    settings.findViewById(R.id.privacyAgreementBtn).performClick();
    WebViewActivity web = AppStart.next(settings, WebViewActivity.class);
    assertTrue(AppStart.shownTexts(web.getWindow().getDecorView()).contains(web.getString(R.string.privacy_agreement)));
    // The privacy page must show its title string and load its backend URL.
    assertEquals("https://api.app.example/yy-user/privacyTerms.html", lastUrl(web));

    waitClick();
    settings.findViewById(R.id.personalPush).performClick();
    MeCommonActivity recommend = AppStart.next(settings, MeCommonActivity.class);
    // The personal recommendation page loads a bundled asset page rather than a remote one.
    assertEquals("file:///android_asset/personRecom.html", lastUrl(recommend));
  }

  private static String lastUrl(Activity activity) {
    // Takes the first WebView found in the window and returns the last URL it loaded.
    WebView view = find(activity.getWindow().getDecorView(), WebView.class);
    assertNotNull(view);
    return Shadows.shadowOf(view).getLastLoadedUrl();
  }

  /**
   * Depth-first search that returns the view itself if it matches, otherwise the first match among
   * its children in order, or null.
   */
  private static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        T found = find(g.getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Shows the me tab (the last one) of the main screen. */
  static MainActivity meTab(MainActivity main) {
    // Idling lets the selected tab's fragment attach before callers look up its views.
    main.getBinding().navigationView.setSelectedItemId(main.getBinding().navigationView.getMenu().size() - 1);
    AppStart.idle();
    return main;
  }

  /** Screens ignore a second tap within a second. */
  static void waitClick() throws InterruptedException {
    // 1100 ms is just over the one-second window, so the next tap counts.
    Thread.sleep(1100);
  }

  static com.tortevex.mm.me.login.dao.UserInfoBean storedUser() {
    // Returns the first row of the local user table; it throws if the table is empty.
    return UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().getUserInfo().get(0);
  }
}
