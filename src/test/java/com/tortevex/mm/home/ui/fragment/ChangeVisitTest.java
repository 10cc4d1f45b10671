/*
 * Moves a waiting appointment to another doctor's slot. The patient opens My appointments from the
 * last tab, takes the first row of the 待就诊 page, taps 改诊 on its detail page, searches for 李晓梅,
 * opens her page, taps her first bookable schedule slot and confirms on the change page. Each step
 * works on the screen the previous step started, through BookVisitTest's helpers, which wait out
 * the 1 s tap guard and drain the main looper around each tap.
 */
package com.tortevex.mm.home.ui.fragment;

import static com.tortevex.mm.home.ui.fragment.BookVisitTest.find;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.lastTab;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.nextStarted;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tap;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.model.bean.ArrangeWaterListDTO;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.home.ui.activity.SearchActivity;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.me.ui.fragment.MeFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 改诊 (UNTITE): a waiting order is moved to another doctor's slot from its detail page. */
@RunWith(RobolectricTestRunner.class)
public class ChangeVisitTest {

  @Test
  public void aWaitingOrderMovesToTheChosenSlot() {
    MainActivity main = AppStart.signIn("13800000001");
    // lastTab shows the last page and returns its MeFragment; tap then waits out the guard before
    // clicking.
    tap(lastTab(main, MeFragment.class).getView().findViewById(R.id.tvAppointAll));
    MeCommonActivity mine = AppStart.next(main, MeCommonActivity.class);
    ViewPager pager = mine.findViewById(R.id.view_pager_appoint);
    pager.setCurrentItem(2, false); // 待就诊
    AppStart.idle();
    // The 待就诊 page's fragment is reached through the pager adapter to get at its list.
    Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);
    RecyclerView rows = page.getView().findViewById(R.id.rvApponit);
    BaseQuickAdapter<?, ?> waiting = (BaseQuickAdapter<?, ?>) rows.getAdapter();
    // The order detail's activity class is not named here, so nextStarted launches whatever intent
    // was started last.
    tapRow(waiting, rows, 0);
    Activity info = nextStarted();
    tap(info.findViewById(R.id.tv_gaizhen));
    SearchActivity search = AppStart.next(info, SearchActivity.class);
    ((TextView) search.findViewById(R.id.input_search)).setText("李晓梅");
    tap(search.findViewById(R.id.tv_search));
    // The results list belongs to a SearchDoctorListFragment that find looks for anywhere in the
    // search activity's fragment tree.
    RecyclerView found = find(search, SearchDoctorListFragment.class).getView().findViewById(R.id.rv_result);
    tapRow((BaseQuickAdapter<?, ?>) found.getAdapter(), found, 0);
    DoctorDetailActivity detail = AppStart.next(search, DoctorDetailActivity.class);
    DoctorListFragment schedule = null;
    for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
      // The DoctorListFragment of type 0 is taken as the schedule, as in BookVisitTest;
      // FreeVideoBookingTest takes type 1 for video slots.
      if (f instanceof DoctorListFragment && ((DoctorListFragment) f).type == 0) schedule = (DoctorListFragment) f;
    }
    List<ArrangeWaterListDTO> slots = schedule.adapter.getData();
    int slot = -1;
    // Walking backwards and overwriting leaves the lowest index with a non-null sn; for rows whose
    // sn is [null, a, b], slot ends at 1, and with no bookable row it stays -1.
    for (int i = slots.size() - 1; i >= 0; i--) if (slots.get(i).sn != null) slot = i;
    tapRow(schedule.adapter, null, slot);
    HomeCommonActivity change = AppStart.next(detail, HomeCommonActivity.class);
    List<String> texts = AppStart.shownTexts(change.getWindow().getDecorView());
    // The change page shows the new doctor together with the order's visitor 林小华.
    assertTrue(texts.toString(), texts.contains("李晓梅") && texts.contains("林小华"));
    // The tv_pay button confirms the move here; success toasts and closes the page.
    tap(change.findViewById(R.id.tv_pay));
    assertEquals("已经成功改诊", ShadowToast.getTextOfLatestToast());
    assertTrue(change.isFinishing());
  }
}
