/*
 * Runs the app's start as three tests that share one process and run in name order. a_ declines
 * the privacy consent. b_ agrees to it, checks the five bottom tabs and prints the shown texts and
 * a screenshot path. c_ depends on b_ having agreed first, which the name order makes sure of.
 */
package com.tortevex.mm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.activity.dialog.DialogPrivacyPermission;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, three starts of one app process in name order. The README's start command runs
 * this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppStartTest {

  @Test
  public void a_decliningTheConsentLeavesTheApp() {
    MainActivity activity = AppStart.launch().get();
    ((DialogPrivacyPermission) AppStart.latestDialog()).getCancel().performClick();
    // Cancelling the consent finishes the launcher itself, so the app closes instead of opening
    // without agreement.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void b_startShowsConsentThenTheTabs() throws Exception {
    MainActivity activity = AppStart.launch().get();
    Dialog consent = AppStart.latestDialog();
    assertTrue(consent instanceof DialogPrivacyPermission && consent.isShowing());
    System.out.println("== Privacy consent: " + AppStart.shownTexts(consent.getWindow().getDecorView()));
    ((DialogPrivacyPermission) consent).getLogin().performClick();
    AppStart.idle();
    assertFalse(consent.isShowing());

    List<String> texts = AppStart.shownTexts(activity.getWindow().getDecorView());
    System.out.println("== Main screen: " + texts);
    System.out.println("== Screenshot: " + AppStart.screenshot(activity, "start").getAbsolutePath());
    // shownTexts skips hidden views, so each tab label has to be visible, not merely present in
    // the layout.
    for (String tab : new String[] {"首页", "医生", "消息", "会员", "我的"}) {
      assertTrue(tab + " in " + texts, texts.contains(tab));
    }
  }

  @Test
  public void c_consentShowsUntilAgreedOnly() {
    AppStart.launch();
    // After b_ agreed, a new launch shows no dialog at all, and latestDialog returns null when
    // none was shown.
    assertTrue(AppStart.latestDialog() == null);
  }
}
