/*
 * Follows the doctor from the work tab into a patient chat. WorkTest.workTab opens the tab, the
 * pager moves to its second page, and the first patient row is clicked through its adapter's
 * listener. findMenu then searches the window's views for the chat's "+" menu, and its four items
 * are fired by position. Each item is checked by the toast, screen, intent extras or picker intent
 * it produces.
 */
package com.tortevex.mm.msg.work.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.home.ui.activity.SickCaseListActivity;
import com.tortevex.mm.msg.work.adapter.ChatMenuListAdapter;
import com.tortevex.mm.msg.work.ui.fragment.AllPatientsFragment;
import com.tortevex.mm.msg.work.ui.fragment.WorkFragment;
import com.tortevex.mm.msg.work.ui.fragment.WorkTest;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The doctor opens a patient's chat from the work tab; its menu reaches the call, prescription, case and photo pages. */
@RunWith(RobolectricTestRunner.class)
public class DoctorChatTest {

  @Test
  public void j32_chatMenuFromAllPatients() {
    WorkFragment work = WorkTest.workTab();
    ((ViewPager2) work.getView().findViewById(R.id.vp_work)).setCurrentItem(1, false);
    // Runs pending main-thread work so the fragment of page 1 is added before it is looked up.
    AppStart.idle();
    // find also searches child fragments, so the fragment hosted by the pager is found; get(0)
    // throws if none was added.
    AllPatientsFragment all = WorkTest.find(work.getActivity(), AllPatientsFragment.class).get(0);
    BaseQuickAdapter<?, ?> patients = (BaseQuickAdapter<?, ?>) all.patientList.getAdapter();
    // Calls the listener directly, with position 0 standing for the first patient row.
    patients.getOnItemClickListener().onItemClick(patients, all.patientList, 0);
    KMMDoctorChatActivity chat = AppStart.next(work.getActivity(), KMMDoctorChatActivity.class);
    assertEquals("2001", chat.chatFragment.getChatInfo().getId());

    // the "+" panel lists the doctor's items through ChatMenuListAdapter
    RecyclerView menu = findMenu(chat.getWindow().getDecorView());
    // The cast holds because findMenu returns a RecyclerView only when its adapter is a
    // ChatMenuListAdapter.
    ChatMenuListAdapter items = (ChatMenuListAdapter) menu.getAdapter();
    // The positions 0 to 3 used below index into this list, so its order matters.
    assertEquals(Arrays.asList("视频通话", "开处方", "查看病例", "发送照片"), items.getData());

    items.getOnItemClickListener().onItemClick(items, menu, 0);
    // Position 0 ends in a toast rather than a new screen; only the latest toast's text is read.
    assertEquals("当前设备不支持音视频通话", ShadowToast.getTextOfLatestToast());

    items.getOnItemClickListener().onItemClick(items, menu, 1);
    HomeCommonActivity prescription = AppStart.next(chat, HomeCommonActivity.class);
    assertEquals("患者  林小华", ((TextView) prescription.findViewById(R.id.tv_member_name)).getText().toString());

    items.getOnItemClickListener().onItemClick(items, menu, 2);
    SickCaseListActivity cases = AppStart.next(chat, SickCaseListActivity.class);
    TabLayout tabs = cases.findViewById(R.id.tab_layout_case);
    assertEquals("本次病历", tabs.getTabAt(0).getText());
    assertEquals("历史病历", tabs.getTabAt(1).getText());
    // 13001 is the visit order; 2001 matches the chat id checked above.
    assertEquals("13001", cases.getIntent().getStringExtra("REG_ORDER_ID_KEY"));
    assertEquals("2001", cases.getIntent().getStringExtra("USER_KEY"));

    items.getOnItemClickListener().onItemClick(items, menu, 3);
    // getNextStartedActivity returns the started intent without running a screen, so the picker is
    // checked by its MIME type.
    Intent pick = Shadows.shadowOf(chat).getNextStartedActivity();
    assertEquals("image/*", pick.getType());
  }

  /**
   * Depth-first search in child order that returns the first match. A RecyclerView with another
   * adapter is still searched, since it is a ViewGroup.
   */
  public static RecyclerView findMenu(android.view.View v) {
    if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ChatMenuListAdapter) return (RecyclerView) v;
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        RecyclerView found = findMenu(g.getChildAt(i));
        if (found != null) return found;
      }
    }
    // With no match the caller's menu.getAdapter() throws a NullPointerException.
    return null;
  }
}
