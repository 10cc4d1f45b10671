/*
 * Drives the video feed through the real start and sign-in against the backend replacement. a_
 * opens a video from the home grid, likes it, follows its doctor and checks the stored rows and
 * the play count. It keeps the feed fragment in a static field for b_, which name order runs next.
 * b_ scrolls to load the next page and then pulls to refresh, checking that datas, the adapter's
 * items and the player sources keep the same length and order.
 */
package com.tortevex.mm.casevideo.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.adapter.NewVideoListAdapter;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.bytedance.volc.vod.base.BaseAdapter;
import com.bytedance.volc.vod.data.VideoItem;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The patient opens a video from the home grid, pages the feed, collects and follows. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VideoFeedTest {
  /**
   * Set by a_ and read by b_ and page(), so b_ cannot run on its own.
   */
  static CaseVideoFragment feed;

  @Test
  public void a_homeGridOpensTheFeedWhereCollectAndFollowAreKept() throws Exception {
    MainActivity main = AppStart.signIn("13800000001");
    RecyclerView grid = main.findViewById(R.id.rvApponit);
    // The second grid cell is tapped; its vid is compared below with the feed's first item, so the
    // feed has to start at the tapped video.
    grid.getChildAt(1).performClick();
    VideoPlayActivity play = AppStart.next(main, VideoPlayActivity.class);
    feed = (CaseVideoFragment) play.getSupportFragmentManager().findFragmentById(R.id.fraLayoutContentParent);
    String opened = feed.datas.get(0).vid.toString();
    assertEquals(((NewVideoListAdapter) grid.getAdapter()).getData().get(1).vid.toString(), opened);
    View page = page(0);
    // the video surface fills the page
    assertTrue(page.getHeight() > 0 && page.findViewById(R.id.video_view).getHeight() == page.getHeight());
    page.findViewById(R.id.all_like).performClick();
    AppStart.idle();
    // One tap shows a count of 1, so this video starts with no likes.
    assertEquals("1", ((TextView) page.findViewById(R.id.tv_lioke)).getText().toString());
    page.findViewById(R.id.iv_like).performClick();
    AppStart.idle();
    assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    // Following hides the follow button.
    assertTrue(!page.findViewById(R.id.iv_like).isShown());
    // Each action also has to reach the backend: a collection row for the video, a follow row for
    // the doctor's uid, and a play count of exactly 1 from opening the video.
    assertEquals(1, AppStart.stored("collections", "videoId", opened) == null ? 0 : 1);
    assertTrue(AppStart.stored("follows", "doctorUid", String.valueOf(feed.datas.get(0).userInfo.uid)) != null);
    assertEquals(1, Integer.parseInt(AppStart.stored("videos", "videoId", opened).get("playNum").getAsString()));
    // the player has no licence (VodConfig names one that the project lacks), so it refuses to play
    java.util.List<String> stats = new java.util.ArrayList<>();
    ShadowLog.getLogsForTag("video_stats").forEach(l -> stats.add(l.msg));
    assertTrue(stats.toString(), stats.contains("onError") && stats.stream().noneMatch(m -> m.startsWith("onVideoPlay")));
  }

  /** The next page is appended in step to datas, the adapter's items and the player sources; the
   * opened video is counted as played once, not again with the next page. */
  @Test
  public void b_nextPageKeepsTheListsAlignedAndThePlayCountedOnce() throws Exception {
    RecyclerView list = feed.getView().findViewById(R.id.recycler_view);
    // Scrolls far down, at most 12 times, until the feed holds more than 10 items, which means a
    // second page has arrived; the cap stops the loop if no page comes.
    for (int i = 0; i < 12 && feed.datas.size() <= 10; i++) {
      list.scrollBy(0, 100000);
      AppStart.idle();
    }
    @SuppressWarnings("unchecked")
    java.util.List<VideoItem> items = ((BaseAdapter<VideoItem>) list.getAdapter()).getAll();
    // 12 is the 10 items of the first page plus 2 from the second; the refresh below shows that a
    // page holds 10.
    assertEquals(12, feed.datas.size());
    assertEquals(12, items.size());
    assertEquals(12, feed.sources.size());
    java.util.Set<Object> vids = new java.util.HashSet<>();
    for (int i = 0; i < 12; i++) {
      // Position i has to name the same video, matched by url, in all three lists.
      assertEquals(feed.datas.get(i).url, items.get(i).getVid());
      assertEquals(feed.datas.get(i).url, ((DirectUrlSource) feed.sources.get(i)).vid());
      vids.add(feed.datas.get(i).vid);
    }
    // Twelve distinct vids show that the second page appended new videos instead of repeating the
    // first page.
    assertEquals(12, vids.size());
    String opened = feed.datas.get(0).vid.toString();
    // Loading more must not count the opened video as played a second time.
    assertEquals(1, Integer.parseInt(AppStart.stored("videos", "videoId", opened).get("playNum").getAsString()));

    // pulling to refresh starts again from page 1, in step
    ((RefreshLayout) feed.getView().findViewById(R.id.refresh)).autoRefresh();
    AppStart.idle();
    // Scrolling to 9 binds the last item of the refreshed page. The counts of 10 show that the
    // refresh replaced the 12 items instead of appending to them.
    list.scrollToPosition(9);
    AppStart.idle();
    assertEquals(10, feed.datas.size());
    assertEquals(10, list.getAdapter().getItemCount());
    assertEquals(10, feed.sources.size());
    assertEquals(feed.datas.get(9).url, items.get(9).getVid());
  }

  /**
   * Returns the page view at an adapter position; the holder is null, and this throws, if that
   * position is not bound.
   */
  static View page(int position) {
    RecyclerView list = feed.getView().findViewById(R.id.recycler_view);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }
}
