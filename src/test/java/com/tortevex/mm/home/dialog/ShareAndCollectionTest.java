/*
 * Drives one signed-in run from the first home row into the video player, through the share dialog
 * and on to the collected-videos list, checking toasts, the share counter and the share rows the
 * store keeps. Share answers come in as the share apps would send them: either a started
 * DouYinEntryActivity carrying an error code, or a WeChat response handed to WXEntryActivity.
 * openShare and douyinAnswers are the helpers, and each leaves the dialog showing or the looper
 * idle before the test reads any state.
 */
package com.tortevex.mm.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.casevideo.ui.fragment.VideoFeedTest;
import com.tortevex.mm.douyinapi.DouYinEntryActivity;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.wxapi.WXEntryActivity;
import com.tortevex.mm.wxapi.WeChat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sharing a feed video (no share app here) and the collected videos page. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndCollectionTest {

  @Test
  public void sharesCountOnlyWhenTheySucceedAndCollectedVideosAreListed() throws Exception {
    MainActivity main = AppStart.signIn("13800000001");
    ((RecyclerView) main.findViewById(R.id.rvApponit)).getChildAt(0).performClick();
    VideoPlayActivity play = AppStart.next(main, VideoPlayActivity.class);
    RecyclerView feed = play.findViewById(R.id.recycler_view);
    View page = feed.findViewHolderForAdapterPosition(0).itemView;
    TextView shares = page.findViewById(R.id.tv_share);

    ShareDialog dialog = openShare(page);
    dialog.getShareWechat().performClick();
    assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    // The dialog is gone after the failed WeChat attempt, so every later share reopens it through
    // openShare.
    assertFalse(dialog.isShowing());
    openShare(page).getShareDouyin().performClick();
    assertEquals("当前抖音版本不支持", ShadowToast.getTextOfLatestToast());
    openShare(page).getShareKuaishou().performClick();
    // The Kuaishou button is answered through the Douyin callback screen. Code 20013 leads to the
    // cancel toast, and with nothing counted the counter keeps its label and no share row is
    // stored.
    douyinAnswers(20013);
    assertEquals("已取消分享", ShadowToast.getTextOfLatestToast());
    assertEquals("分享", shares.getText().toString());
    assertNull(AppStart.stored("shares", "userId", "2001"));

    // Code 20000 is the answer that counts: the toast reports success, the label turns into the
    // count 1, and a share row appears.
    douyinAnswers(20000);
    assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    assertEquals("1", shares.getText().toString());
    assertTrue(AppStart.stored("shares", "userId", "2001") != null);
    openShare(page).getShareWechat().performClick();
    SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
    shared.errCode = BaseResp.ErrCode.ERR_OK;
    // After the ERR_OK answer, some stored share for the same user carries shareFrom 1, whatever
    // other rows exist.
    WeChat.answers(WXEntryActivity.class, shared);
    assertTrue(AppStart.stored("shares").stream().anyMatch(s -> "2001".equals(s.get("userId").getAsString()) && s.get("shareFrom").getAsInt() == 1));

    // Tapping all_like on the page is what puts this video into the collection, which must then
    // hold exactly one item.
    page.findViewById(R.id.all_like).performClick();
    AppStart.idle();
    main.findViewById(2).performClick(); // the 消息 tab
    AppStart.idle();
    main.findViewById(R.id.all_collection).performClick();
    MsgCommonActivity collected = AppStart.next(main, MsgCommonActivity.class);
    RecyclerView grid = collected.findViewById(R.id.rv);
    assertEquals(1, grid.getAdapter().getItemCount());
    grid.getChildAt(0).performClick();
    AppStart.next(collected, VideoPlayActivity.class);
  }

  /**
   * The cast fails if the latest dialog is not a ShareDialog, and the assert fails if it is not
   * showing, so each caller starts from an open dialog.
   */
  static ShareDialog openShare(View page) {
    page.findViewById(R.id.all_share).performClick();
    ShareDialog dialog = (ShareDialog) AppStart.latestDialog();
    assertTrue(dialog.isShowing());
    return dialog;
  }

  /** Douyin's answer to the share, as the Douyin app sends it back to its callback screen. */
  static void douyinAnswers(int errorCode) {
    // The entry screen must finish as soon as it has handled the code. Idling afterwards lets work
    // queued by the answer run before the caller checks toasts or the counter.
    FragmentActivity entry = (FragmentActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(),
        DouYinEntryActivity.class).putExtra(DouYinOpenApiFactory.EXTRA_ERROR_CODE, errorCode));
    assertTrue(entry.isFinishing());
    AppStart.idle();
  }
}
