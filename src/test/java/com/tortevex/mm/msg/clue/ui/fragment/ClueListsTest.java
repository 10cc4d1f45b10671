/*
 * Tests the staff's clue tab, running in name order. The first method claims a waiting clue,
 * searches the active users, and opens one user's chat and trail pages. The second method pages
 * through and refreshes the active-user list, first clearing the search text the first method
 * left. The static main survives between methods, but Robolectric gives each method a new
 * application, so clues() rebuilds the main screen whenever the cached one belongs to an older
 * application.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The staff's clue tab, its waiting clues and active users, and a user's trail. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ClueListsTest {
  /**
   * Cached across test methods, but only usable while its application is the current one.
   */
  private static MainActivity main;

  private static CuleFragment clues() {
    // A main screen from an earlier method's application is stale, so the staff main screen is
    // built again.
    if (main == null || main.getApplication() != RuntimeEnvironment.getApplication()) {
      main = Screens.staffMain();
    }
    return Screens.fragment(main, CuleFragment.class);
  }

  private static ActiveUserListFragment activeUsers() {
    // The active users are on the clue fragment's second tab. Idling after the select lets that
    // page attach and load before it is looked up.
    clues().binding.tabCule.getTabAt(1).select();
    AppStart.idle();
    return Screens.fragment(main, ActiveUserListFragment.class);
  }

  @Test
  public void a_waitingCluesAreClaimedAndActiveUsersOpenTheirTrailAndChat() throws Exception {
    clues();
    WaitingForCluesFragment waiting = Screens.fragment(main, WaitingForCluesFragment.class);
    RecyclerView clueList = waiting.binding.rv.rv;
    // The waiting list starts with ten clues on its first page.
    assertEquals(10, clueList.getAdapter().getItemCount());
    int row = -1;
    // row stays -1 when no clue shows the phone, and then row() throws "no row -1" instead of
    // clicking the wrong clue.
    for (int i = 0; i < 10; i++) {
      if (Screens.rowTexts(clueList, i).contains("13900000005")) row = i;
    }
    // Waits out the one-second guard so the claim click is allowed to open the chat.
    Screens.waitClickWindow();
    Screens.row(clueList, row).findViewById(R.id.all_btn).performClick();
    AppStart.idle();
    // The intent is only read, not started, so the test checks just its target class and
    // conversation id.
    Intent chat = Screens.started(main);
    assertEquals(KMMSeviceChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("2015", chat.getStringExtra("conversationId"));
    Screens.pullToRefresh(waiting.binding.refresh);
    // Once claimed, the clue leaves the waiting list: ten rows become nine after the refresh.
    assertEquals(9, clueList.getAdapter().getItemCount());

    ActiveUserListFragment active = activeUsers();
    RecyclerView users = active.binding.rvApponit;
    assertTrue(Screens.rowTexts(users, 0).toString(), Screens.rowTexts(users, 0).contains("手机：13800000003（在线）"));
    active.binding.inputSearch.setText("13900000001");
    active.binding.tvSearch.performClick();
    AppStart.idle();
    // Searching by one phone narrows the list to that user alone.
    assertEquals(1, users.getAdapter().getItemCount());
    List<String> texts = Screens.rowTexts(users, 0);
    assertTrue(texts.toString(), texts.contains("手机：13900000001（离线）") && texts.contains("APP版本：Android v3.2.5"));

    Screens.waitClickWindow();
    Screens.row(users, 0).findViewById(R.id.iv_go_gt).performClick();
    chat = Screens.started(main);
    assertEquals(KMMSeviceChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("2011", chat.getStringExtra("conversationId"));

    Screens.waitClickWindow();
    // Tapping the row body, not the chat icon, opens the user's trail in MsgCommonActivity.
    Screens.tapRow(users, 0);
    MsgCommonActivity trail = AppStart.next(main, MsgCommonActivity.class);
    ActiveUserInfoFragment info = Screens.fragment(trail, ActiveUserInfoFragment.class);
    // Each entry holds two texts that the pager must show for the tab at that index. Tabs 0 to 3
    // are selected in order.
    String[][] pages = {
      {"医生：王建国", "个人喜好度：3"},
      {"视频名称：高血压日常饮食要点", "个人喜好度排名：2"},
      {"事件：关注医生", "页面名称：doctor"},
      {"科室：心内科", "个人喜好度：3"},
    };
    for (int p = 0; p < pages.length; p++) {
      info.binding.tabCule.getTabAt(p).select();
      AppStart.idle();
      List<String> shown = AppStart.shownTexts(info.binding.vpCule);
      for (String s : pages[p]) assertTrue(p + ": " + shown, shown.contains(s));
    }
    // Tab 4 has no records for this user, so it shows its empty text.
    info.binding.tabCule.getTabAt(4).select();
    AppStart.idle();
    assertTrue(AppStart.shownTexts(info.binding.vpCule).contains("暂无预约"));
  }

  @Test
  public void b_pagingAppendsAndRefreshReloadsTheFirstPage() throws Exception {
    ActiveUserListFragment active = activeUsers();
    // Method a searched for one phone. Clearing the input and searching again brings back the full
    // first page.
    active.binding.inputSearch.setText("");
    active.binding.tvSearch.performClick();
    AppStart.idle();
    RecyclerView users = active.binding.rvApponit;
    assertEquals(10, users.getAdapter().getItemCount());

    Screens.pullUpToLoadMore(active.binding.nsvAppoint);
    // A load-more appends a single row, so the second page here holds just one user.
    assertEquals(11, users.getAdapter().getItemCount());
    // Collecting the phone lines in a set checks that the appended row is not a repeat of the
    // first page: eleven rows must give eleven distinct phones.
    java.util.Set<String> phones = new java.util.HashSet<>();
    for (int i = 0; i < 11; i++) {
      for (String t : Screens.rowTexts(users, i)) if (t.startsWith("手机：")) phones.add(t);
    }
    assertEquals(11, phones.size());
    Screens.pullUpToLoadMore(active.binding.nsvAppoint);
    // A further load-more with no page left adds nothing.
    assertEquals(11, users.getAdapter().getItemCount());

    Screens.pullToRefresh(active.binding.nsvAppoint);
    // A refresh replaces the list with the first page only, and the empty view stays hidden.
    assertEquals(10, users.getAdapter().getItemCount());
    assertFalse(active.binding.flNoAppoint.getVisibility() == android.view.View.VISIBLE);
  }
}
