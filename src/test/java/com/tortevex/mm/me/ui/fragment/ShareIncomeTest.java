/*
 * Uses a staff main screen to check three staff lists: the share-fission invites reached from the
 * clue tab's popup, and the user's own invites and share log reached from the Me tab. It then
 * checks the income page's totals and log rows and a withdrawal. Each list page is opened through
 * open(), which waits with Screens.waitClickWindow before clicking and then starts the
 * MsgCommonActivity the click launched. The withdrawal first fails because no WeChat app is
 * present; a WeChat authorisation answer is then delivered, and the test checks that an income log
 * was stored for the staff user.
 */
package com.tortevex.mm.me.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.msg.clue.ui.fragment.CuleFragment;
import com.tortevex.mm.msg.clue.ui.fragment.Screens;
import com.tortevex.mm.msg.clue.ui.fragment.ShareFissionListFragment;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.wxapi.WXEntryActivity;
import com.tortevex.mm.wxapi.WeChat;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Share fission, the staff's own invites and shares, and the share income. */
@RunWith(RobolectricTestRunner.class)
public class ShareIncomeTest {

  /**
   * Screens.waitClickWindow runs before every click that starts a page in this test, including the
   * chat arrow below.
   */
  private static MsgCommonActivity open(MainActivity main, View entry) {
    Screens.waitClickWindow();
    entry.performClick();
    return AppStart.next(main, MsgCommonActivity.class);
  }

  /**
   * Returns the texts shown in the row at `position`, so assertions can match several fields with
   * containsAll.
   */
  private static List<String> row(RecyclerView list, int position) {
    return Screens.rowTexts(list, position);
  }

  @Test
  public void shareFissionInvitesSharesAndIncomeShowForTheStaff() {
    MainActivity main = Screens.staffMain();
    CuleFragment clues = Screens.fragment(main, CuleFragment.class);
    // The add button opens a popup window; the share entry is found in the content of the latest
    // popup.
    clues.binding.imAdd.performClick();
    View share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
        .getContentView().findViewById(R.id.ll_share);
    MsgCommonActivity fission = open(main, share);
    RecyclerView invites = Screens.fragment(fission, ShareFissionListFragment.class).binding.rvShareFission;
    // Two invites are listed, and each row shows its phone numbers and a topic.
    assertEquals(2, invites.getAdapter().getItemCount());
    assertTrue(row(invites, 0).toString(), row(invites, 0).containsAll(List.of("13900000003", "13800000001", "孩子发烧如何护理")));
    assertTrue(row(invites, 1).toString(), row(invites, 1).containsAll(List.of("13900000001", "13800000003", "王建国")));
    Screens.waitClickWindow();
    // The arrow in the second row opens the service chat, and its conversation id is checked
    // against the stored conversation.
    Screens.row(invites, 1).findViewById(R.id.iv_go_gt_invited).performClick();
    Intent chat = Screens.started(fission);
    assertEquals(KMMSeviceChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("2011", chat.getStringExtra("conversationId"));

    // Item id 4 selects the Me tab; the idle lets its fragment attach before it is found.
    main.getBinding().navigationView.setSelectedItemId(4);
    AppStart.idle();
    MeFragment me = Screens.fragment(main, MeFragment.class);
    RecyclerView mine = Screens.fragment(open(main, me.binding.tvUserShare), UserShareFissionListFragment.class)
        .binding.rvShareFission;
    assertEquals(1, mine.getAdapter().getItemCount());
    assertTrue(row(mine, 0).containsAll(List.of("13900000002", "胃痛了怎么办")));

    RecyclerView shares = Screens.fragment(open(main, me.binding.tvShareLog), UserShareLogListFragment.class)
        .binding.rvShareFission;
    assertEquals(2, shares.getAdapter().getItemCount());
    assertTrue(row(shares, 0).containsAll(List.of("胃痛了怎么办", "抖音")));
    assertTrue(row(shares, 1).containsAll(List.of("高血压日常饮食要点", "微信")));

    MsgCommonActivity incomePage = open(main, me.binding.tvShareIncome);
    UserIncomeListFragment income = Screens.fragment(incomePage, UserIncomeListFragment.class);
    List<String> shown = AppStart.shownTexts(incomePage.getWindow().getDecorView());
    // The withdrawable amount is the total minus what has been withdrawn: 80 - 20 = 60 yuan.
    assertTrue(shown.toString(), shown.containsAll(List.of("规则说明", "推广总收入：80元", "推广已提取：20元", "推广可提取：60元")));
    RecyclerView logs = income.binding.rvShareFission;
    // Three log rows are shown: the earlier 20-yuan withdrawal first, then the share rewards.
    assertEquals(3, logs.getAdapter().getItemCount());
    assertTrue(row(logs, 0).containsAll(List.of("提取资金", "微信转账", "20元")));
    assertTrue(row(logs, 1).containsAll(List.of("分享奖励", "推荐用户13900000002成功就诊。", "30元")));

    // the withdrawal code would come from WeChat's authorisation; no WeChat app is installed here
    income.binding.flWithdrawal.performClick();
    AppStart.idle();
    assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    // WeChat's authorisation answer brings the code; the whole 60 yuan is withdrawn
    SendAuth.Resp auth = new SendAuth.Resp();
    auth.code = "wx-auth-code";
    // WeChat.answers delivers the authorisation reply with its code to WXEntryActivity, and that
    // starts the withdrawal of the whole withdrawable amount.
    WeChat.answers(WXEntryActivity.class, auth);
    assertEquals("资金已经成功提现到您的微信零钱，请注意查收！", ShadowToast.getTextOfLatestToast());
    // Looks up the stored income log whose income is 6000, which is the 60 yuan in hundredths, and
    // checks that it belongs to the staff user.
    assertEquals("2003", AppStart.stored("incomeLogs", "income", "6000").get("userId").getAsString());
  }
}
