/*
 * Opens the doctor 陈静 from the doctor tab and checks her page: name and hospital, the schedules on
 * the on-site and video tabs, the case-video tab, taps on schedule rows, follow and unfollow, and
 * the share button. The helpers read state straight from the page. list picks a tab's
 * RecyclerView, schedule flattens that adapter's data into short strings, withText finds a view by
 * its text, and focus reads the doctor tab's rows after the caller has refreshed them. The tall
 * screen qualifier gives the lists room to bind rows at positions such as 6 and 8.
 */
package com.tortevex.mm.home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.dialog.MemberVipDialog;
import com.tortevex.mm.home.dialog.ShareDialog;
import com.tortevex.mm.home.model.bean.ArrangeWaterListDTO;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.ui.fragment.DoctorListFragment;
import com.tortevex.mm.home.ui.fragment.DoctorTabTest;
import com.tortevex.mm.home.ui.fragment.HomeFragment;
import com.tortevex.mm.home.ui.fragment.HomeTabTest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A doctor's page, from the doctor tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DoctorDetailTest {

  /**
   * The tab index picks a DoctorListFragment from the page's fragments. The test uses 0 for
   * on-site visits, 1 for video visits and 2 for case videos.
   */
  static RecyclerView list(DoctorDetailActivity a, int tab) {
    return ((DoctorListFragment) a.fragments.get(tab)).binding.rv;
  }

  /** The schedule rows: a hospital header as "# name", no schedule as "-", a schedule by its kind and room. */
  static List<String> schedule(DoctorDetailActivity a, int tab) {
    List<String> out = new ArrayList<>();
    for (Object o : ((BaseQuickAdapter<?, ?>) list(a, tab).getAdapter()).getData()) {
      ArrangeWaterListDTO w = (ArrangeWaterListDTO) o;
      // Example: a schedule row with hospitalName 城北人民医院 and availableNumcout 5 becomes
      // "城北人民医院/5", while a type 1 row for the same hospital becomes "# 城北人民医院".
      out.add(w.type == 1 ? "# " + w.hospitalName : w.type == 2 ? "-" : w.hospitalName + "/" + w.availableNumcout);
    }
    return out;
  }

  /**
   * Depth-first search that checks the root before its children and returns the first match in
   * child order, or null when nothing matches. contentEquals compares characters, so styled text
   * still matches.
   */
  public static View withText(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View v = withText(((ViewGroup) root).getChildAt(i), text);
        if (v != null) return v;
      }
    }
    return null;
  }

  @Test
  public void doctorPageShowsScheduleByHospitalVideosFollowAndItsButtons() {
    MainActivity main = AppStart.signIn("13800000001");
    HomeFragment tab = DoctorTabTest.doctorTab(main);
    tab.binding.rv.findViewHolderForAdapterPosition(6).itemView.performClick(); // 陈静
    DoctorDetailActivity a = AppStart.next(main, DoctorDetailActivity.class);
    HomeTabTest.settle();
    assertEquals("陈静", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
    assertEquals("城北人民医院", ((TextView) a.findViewById(R.id.tv_hospital)).getText().toString());

    // video visits: her own hospital's header and rows, then the other hospital's
    List<String> video = schedule(a, 1);
    assertEquals("# 城北人民医院", video.get(0));
    // Rows 6 to 8 end the list: her hospital's last row with 5, then the second hospital's header,
    // then its row with 0. The size of 9 proves no row follows.
    assertEquals(Arrays.asList("城北人民医院/5", "# 城东中心医院", "城东中心医院/0"), video.subList(6, 9));
    assertEquals(9, video.size());
    // on-site visits: none, so only her hospital's header and an empty row
    assertEquals(Arrays.asList("# 城北人民医院", "-"), schedule(a, 0));
    // case videos in three columns
    assertEquals(1, ((BaseQuickAdapter<?, ?>) list(a, 2).getAdapter()).getData().size());
    // The single case video is identified by its videoName.
    assertEquals("心慌心悸要注意什么", ((PluginVideoBean) ((BaseQuickAdapter<?, ?>) list(a, 2).getAdapter()).getData().get(0)).videoName);

    // a full day with a waiting list offers the membership; a free one opens the booking
    list(a, 1).findViewHolderForAdapterPosition(8).itemView.performClick();
    // Row 8 is the 城东中心医院/0 row checked above. Its dialog is dismissed before the next step.
    AppStart.idle();
    assertTrue(AppStart.latestDialog() instanceof MemberVipDialog);
    AppStart.latestDialog().dismiss();
    // a bookable slot offers 挂号; its row shows no 修改 mark
    List<String> slot = AppStart.shownTexts(list(a, 1).findViewHolderForAdapterPosition(1).itemView);
    assertTrue(slot.contains("挂号") && !slot.contains("修改"));
    // Row 1 is the first schedule under her own hospital. The booking screen receives that day's
    // ArrangeWaterListDTO in the DATA bundle under the key "data".
    list(a, 1).findViewHolderForAdapterPosition(1).itemView.performClick();
    HomeCommonActivity booking = AppStart.next(a, HomeCommonActivity.class);
    ArrangeWaterListDTO day = booking.getIntent().getBundleExtra(HomeCommonActivity.DATA).getParcelable("data");
    assertEquals("城北人民医院", day.hospitalName);

    // follow, then unfollow; the server keeps it
    TextView follow = a.findViewById(R.id.tv_foucse);
    assertEquals("+ 关注", follow.getText().toString());
    follow.performClick();
    AppStart.idle();
    assertEquals("已关注", follow.getText().toString());
    // Following raises the fan count shown on the page to 101.
    assertEquals("101", ((TextView) a.findViewById(R.id.tv_fansnum)).getText().toString());
    // Refreshing the doctor tab reloads its rows, so focus reads what came back from the server
    // rather than this page's label.
    tab.binding.refresh.autoRefresh();
    HomeTabTest.settle();
    assertTrue(focus(tab, "陈静"));
    follow.performClick();
    AppStart.idle();
    assertEquals("+ 关注", follow.getText().toString());
    tab.binding.refresh.autoRefresh();
    HomeTabTest.settle();
    assertFalse(focus(tab, "陈静"));

    // share offers its targets
    withText(a.getWindow().getDecorView(), "分享").performClick();
    AppStart.idle();
    assertTrue(AppStart.latestDialog() instanceof ShareDialog && AppStart.latestDialog().isShowing());
  }

  /**
   * Returns the focus flag of the first row with that name, with a null flag counting as false. If
   * no row has the name, it throws AssertionError carrying the name.
   */
  static boolean focus(HomeFragment tab, String name) {
    for (DoctorListBean d : DoctorTabTest.rows(tab)) {
      if (name.equals(d.doctorName)) return Boolean.TRUE.equals(d.focus);
    }
    throw new AssertionError(name);
  }
}
