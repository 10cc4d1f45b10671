package com.tortevex.mm.home.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The home tab, "全部" plus one tab per department, each a paged grid of video cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

  /** Lets the refresh layout's animations run out and the answers arrive. */
  public static void settle() {
    AppStart.idle();
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    AppStart.idle();
  }

  static List<String> titles(RecyclerView rv) {
    List<String> out = new ArrayList<>();
    for (Object v : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
      out.add(((PluginVideoBean) v).title);
    }
    return out;
  }

  @Test
  public void homeShowsDepartmentTabsPagedCardsAndACardOpensTheFeed() {
    MainActivity main = AppStart.started();
    TabLayout tabs = main.findViewById(R.id.tab_layout_appoint);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
    assertEquals(Arrays.asList("全部", "心内科", "消化内科", "儿科", "神经内科", "呼吸内科", "内分泌科", "骨科",
        "妇产科", "皮肤科", "眼科"), names);

    NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    NewHomeVideoListFragment all = (NewHomeVideoListFragment) home.fragmentList.get(0);
    RecyclerView rv = all.binding.rvApponit;
    // first page of ten, the top video first; loading more appends the other two
    assertEquals(10, titles(rv).size());
    assertEquals("高血压日常饮食要点", titles(rv).get(0));
    all.binding.nsvAppoint.autoLoadMore();
    settle();
    assertEquals(12, titles(rv).size());
    assertEquals(12, titles(rv).stream().distinct().count());
    // a refresh replaces the list with the first page again
    all.binding.nsvAppoint.autoRefresh();
    settle();
    assertEquals(10, titles(rv).size());

    // a department's tab shows only that department's videos
    tabs.getTabAt(2).select();
    settle();
    RecyclerView dept = ((NewHomeVideoListFragment) home.fragmentList.get(2)).binding.rvApponit;
    assertEquals(Arrays.asList("胃痛了怎么办", "饭后腹胀的原因"), titles(dept));

    rv.findViewHolderForAdapterPosition(1).itemView.performClick();
    VideoPlayActivity play = AppStart.next(main, VideoPlayActivity.class);
    assertEquals("202", play.getIntent().getStringExtra("videoId"));
  }
}
