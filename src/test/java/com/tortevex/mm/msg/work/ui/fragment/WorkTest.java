/*
 * Tests the doctor's work tab and provides helpers that other tests call. workTab signs in only on
 * its first call and then reuses the running main screen. find collects fragments from the
 * activity and, recursively, from the children of added fragments. dateTabs reads the date labels
 * and sevenDaysFrom builds the expected ones. Tests run in name order, so a_doctorGroups… runs
 * before a_waitingByDay…, then b_ and c_. The booking added by a_waitingByDay stays in the stored
 * rows for the tests that follow it.
 */
package com.tortevex.mm.msg.work.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.msg.clue.ui.fragment.Screens;
import com.tortevex.mm.msg.clue.ui.fragment.UserConversationListFragment;
import com.tortevex.mm.msg.work.ui.BasePatientsListFragment;
import com.tortevex.mm.msg.work.ui.activity.KMMDoctorChatActivity;
import com.tortevex.mm.msg.work.ui.activity.PatientListSearchActivity;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** The doctor's (13800000002) work tab: waiting patients by day, all patients and search, the badge. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorkTest {
  /**
   * Month and day, two digits each and joined by a hyphen, in the same form as the date tab labels
   * compared in dateTabs.
   */
  private static final DateTimeFormatter MD = DateTimeFormatter.ofPattern("MM-dd");
  /**
   * Static, so the sign-in done by the first workTab() call is reused by later calls in the same
   * class loader.
   */
  private static boolean signedIn;

  /** Starts the app (signed in as the doctor once) and opens the work tab (工作台, the third). */
  public static WorkFragment workTab() {
    // Only the first call signs in with the phone; later calls take the main screen that AppStart
    // already started.
    MainActivity doctor = signedIn ? AppStart.started() : AppStart.signIn("13800000002");
    signedIn = true;
    return workTab(doctor);
  }

  /** Opens the work tab of the signed-in doctor's main screen. */
  public static WorkFragment workTab(MainActivity doctor) {
    BottomNavigationView nav = doctor.findViewById(R.id.navigation_view);
    // The title at index 2 is asserted before selecting it, so a reordered menu fails here and not
    // on a missing fragment.
    assertEquals("工作台", nav.getMenu().getItem(2).getTitle().toString());
    nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
    // Lets the selection swap in the work fragment before find looks for it.
    AppStart.idle();
    // get(0) throws an IndexOutOfBoundsException if no WorkFragment was added.
    return find(doctor, WorkFragment.class).get(0);
  }

  /** Opens the chat with the first row of 已就诊患者 (each patient with the newest visit). */
  public static KMMDoctorChatActivity firstPatientChat(WorkFragment work) {
    ((ViewPager2) work.getView().findViewById(R.id.vp_work)).setCurrentItem(1, false);
    AppStart.idle();
    AllPatientsFragment all = find(work.getActivity(), AllPatientsFragment.class).get(0);
    com.tortevex.mm.home.ui.fragment.BookVisitTest.tapRow((BaseQuickAdapter<?, ?>) all.patientList.getAdapter(), all.patientList, 0);
    return AppStart.next(work.getActivity(), KMMDoctorChatActivity.class);
  }

  /** The added fragments of the type, in the activity and its fragments' children. */
  public static <T extends Fragment> List<T> find(FragmentActivity a, Class<T> type) {
    List<T> out = new ArrayList<>();
    collect(a.getSupportFragmentManager().getFragments(), type, out);
    return out;
  }

  private static <T extends Fragment> void collect(List<Fragment> fs, Class<T> type, List<T> out) {
    for (Fragment f : fs) {
      // isInstance also accepts subclasses of the type, and a fragment is added to the list before
      // its children are visited.
      if (type.isInstance(f)) out.add(type.cast(f));
      // Only added fragments are searched, because getChildFragmentManager throws
      // IllegalStateException on a fragment that is not attached.
      if (f.isAdded()) collect(f.getChildFragmentManager().getFragments(), type, out);
    }
  }

  private static List<String> dateTabs(WorkFragment work) {
    TabLayout dates = work.getView().findViewById(R.id.tl_date);
    List<String> out = new ArrayList<>();
    for (int i = 0; i < dates.getTabCount(); i++) {
      // Every date tab is expected to have a custom view with tv_tag; a tab without one would
      // throw a NullPointerException here.
      out.add(((TextView) dates.getTabAt(i).getCustomView().findViewById(R.id.tv_tag)).getText().toString());
    }
    return out;
  }

  private static List<String> sevenDaysFrom(LocalDate day) {
    List<String> out = new ArrayList<>();
    // i runs from 0 to 6, which gives the day itself plus the six days after it.
    for (int i = 0; i < 7; i++) out.add(day.plusDays(i).format(MD));
    return out;
  }

  @Test
  public void a_waitingByDayAllPatientsAndSearch() throws Exception {
    // the patient of visit 13001 is also booked with the doctor on his next work day (tomorrow)
    JsonObject booked = AppStart.stored("regwaters").get(0).deepCopy();
    // The copy keeps every other field of the first stored visit, so it books the same patient
    // under a new order number.
    booked.addProperty("regOrderId", "18001");
    // LocalDate.toString gives the yyyy-MM-dd form that ToBeSeenListFragment.date is compared with
    // below.
    booked.addProperty("registerDate", LocalDate.now().plusDays(1).toString());
    booked.addProperty("insertTime", LocalDate.now() + " 08:00:00");
    // The row goes into the live stored list and is never removed, so tests that run later also
    // see this booking.
    AppStart.stored("regwaters").add(booked);

    WorkFragment work = workTab();
    TabLayout tabs = work.getView().findViewById(R.id.tab_work);
    assertEquals("待接诊", tabs.getTabAt(0).getText());
    assertEquals("已就诊患者", tabs.getTabAt(1).getText());
    assertEquals("医生群", tabs.getTabAt(2).getText());

    // seven days from the next work day; the first day lists the booked patient
    assertEquals(sevenDaysFrom(LocalDate.now().plusDays(1)), dateTabs(work));
    // Picks the date page for tomorrow; get() throws if no fragment for that date has been
    // created.
    ToBeSeenListFragment firstDay = find(work.getActivity(), ToBeSeenListFragment.class).stream()
        .filter(f -> f.date.equals(LocalDate.now().plusDays(1).toString())).findFirst().get();
    assertTrue(AppStart.shownTexts(firstDay.getView()).contains("林小华 男 36岁"));
    BaseQuickAdapter<?, ?> waiting = (BaseQuickAdapter<?, ?>) firstDay.patientList.getAdapter();
    // Exactly one row means the copy is the doctor's only waiting booking for tomorrow.
    assertEquals(1, waiting.getData().size());
    waiting.getOnItemClickListener().onItemClick(waiting, firstDay.patientList, 0);
    KMMDoctorChatActivity chat = AppStart.next(work.getActivity(), KMMDoctorChatActivity.class);
    // 18001 rather than 13001 shows that the chat was opened for the waiting booking, not the
    // earlier visit.
    assertEquals("18001", chat.chatFragment.getArguments().getString("regOrderId"));

    // all patients: one row for the patient, with the last visit seen
    ((ViewPager2) work.getView().findViewById(R.id.vp_work)).setCurrentItem(1, false);
    AppStart.idle();
    AllPatientsFragment all = find(work.getActivity(), AllPatientsFragment.class).get(0);
    List<String> shown = AppStart.shownTexts(all.getView());
    // One row for two bookings of the same patient shows the all-patients list merges them.
    assertEquals(1, shown.stream().filter("林小华 男 36岁"::equals).count());

    // search by name and by phone; an unknown name shows the empty page
    all.getView().findViewById(R.id.tv_search).performClick();
    PatientListSearchActivity search = AppStart.next(work.getActivity(), PatientListSearchActivity.class);
    // A name prefix and a phone number must each find the one patient; the query is passed as the
    // assertion message, so a failure names which query failed.
    for (String query : new String[] {"林小", "13800000001"}) {
      ((TextView) search.findViewById(R.id.input_search)).setText(query);
      search.findViewById(R.id.tv_search).performClick();
      // Lets the search result arrive before the adapter is read.
      AppStart.idle();
      List<?> found = ((BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.rv_result)).getAdapter()).getData();
      assertEquals(query, 1, found.size());
      assertEquals("林小华", ((com.tortevex.mm.msg.work.model.bean.PatientBean) found.get(0)).memberName);
    }
    ((TextView) search.findViewById(R.id.input_search)).setText("欧阳锋");
    search.findViewById(R.id.tv_search).performClick();
    AppStart.idle();
    // An unknown name shows view_empty and leaves the result adapter empty.
    assertEquals(View.VISIBLE, search.findViewById(R.id.view_empty).getVisibility());
    assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.rv_result)).getAdapter().getItemCount());
    // a search that finds someone after the empty page hides it again
    ((TextView) search.findViewById(R.id.input_search)).setText("林小华");
    search.findViewById(R.id.tv_search).performClick();
    AppStart.idle();
    // GONE, not just INVISIBLE, once a later search finds someone.
    assertEquals(View.GONE, search.findViewById(R.id.view_empty).getVisibility());
    assertTrue(AppStart.shownTexts(search.findViewById(R.id.rv_result)).contains("林小华 男 36岁"));
  }

  @Test
  public void a_doctorGroupsTabListsTheDoctorsGroups() {
    WorkFragment work = workTab();
    ((ViewPager2) work.getView().findViewById(R.id.vp_work)).setCurrentItem(2, false);
    AppStart.idle();
    // The third pager page hosts a UserConversationListFragment; the first one found is used.
    androidx.recyclerview.widget.RecyclerView groups = find(work.getActivity(), UserConversationListFragment.class).get(0)
        .getView().findViewById(R.id.list_conversation);
    // Each of the two groups must be on its own row, in this order.
    assertTrue(Screens.rowTexts(groups, 0).contains("王建国医生粉丝群") && Screens.rowTexts(groups, 1).contains("王建国医生复诊群"));
  }

  @Test
  public void b_badgeOnSecondTabFollowsTheBroadcast() {
    WorkFragment work = workTab();
    TabLayout tabs = work.getView().findViewById(R.id.tab_work);
    // The package makes the broadcast explicit. The same Intent is sent again below, where
    // putExtra replaces "num".
    Intent count = new Intent(WorkFragment.BADGE_ACTION).setPackage(work.getActivity().getPackageName());
    work.getActivity().sendBroadcast(count.putExtra("num", 120));
    AppStart.idle();
    BadgeDrawable badge = tabs.getTabAt(1).getBadge();
    assertTrue(badge.isVisible());
    // getNumber returns the number that was set, not the possibly shortened text on the badge.
    assertEquals(120, badge.getNumber());
    // Tab 0 never had a badge created, so getBadge returns null.
    assertEquals(null, tabs.getTabAt(0).getBadge());
    work.getActivity().sendBroadcast(count.putExtra("num", 0));
    AppStart.idle();
    // A count of 0 hides the badge but keeps it, so getBadge is not null here.
    assertFalse(tabs.getTabAt(1).getBadge().isVisible());
  }

  @Test
  public void c_withoutWorkDaysTheDatesStartToday() throws Exception {
    // Copies the rows first, because the list returned by stored is live and is emptied by the
    // next line.
    List<JsonObject> schedules = new ArrayList<>(AppStart.stored("arrangeWaters"));
    AppStart.stored("arrangeWaters").clear();
    try {
      // With no schedule rows there is no next work day, so the seven dates start today.
      assertEquals(sevenDaysFrom(LocalDate.now()), dateTabs(workTab()));
    } finally {
      // Runs even when the assertion fails, so the schedules are always put back.
      AppStart.stored("arrangeWaters").addAll(schedules);
    }
  }
}
