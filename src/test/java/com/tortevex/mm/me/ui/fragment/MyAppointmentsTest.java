/*
 * Signs in a patient and opens the appointments page from the Me tab. It checks that each of the
 * five status tabs lists exactly the order ids that held() computes from the backend store for
 * that status, newest first. It then opens one waiting order's detail, asks for a refund and
 * confirms it, expecting a success toast and the detail page to finish. tab() maps a page index to
 * a list type through the array {1, 2, 3, 7, 5} and reads the ids from the matching child
 * fragment, so held() must use the same types.
 */
package com.tortevex.mm.me.ui.fragment;

import static com.tortevex.mm.home.ui.fragment.BookVisitTest.find;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.lastTab;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.nextStarted;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tap;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.msg.work.ui.fragment.WorkTest;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My appointments by status tab, the order detail, and a refund request. */
@RunWith(RobolectricTestRunner.class)
public class MyAppointmentsTest {

  /** The order ids that the tab at `index` lists. */
  static List<String> tab(MeCommonActivity host, int index) {
    // Setting the page without animation and then idling attaches and loads that page's fragment
    // before its data is read.
    ViewPager pager = host.findViewById(R.id.view_pager_appoint);
    pager.setCurrentItem(index, false);
    AppStart.idle();
    // Page indexes map to list types in the same order as `types` in the test: 0→1, 1→2, 2→3, 3→7,
    // 4→5.
    int type = new int[] {1, 2, 3, 7, 5}[index];
    List<String> ids = new ArrayList<>();
    for (Fragment f : find(host, AppointFragment.class).getChildFragmentManager().getFragments()) {
      if (f instanceof AppointListFragment && ((AppointListFragment) f).type == type) {
        for (Object o : ((AppointListFragment) f).adapter.getData()) ids.add(((AppointListDTO) o).regOrderId);
      }
    }
    return ids;
  }

  /** The ids of patient 2001's orders that a list of `type` should show, newest first, read from the backend's store. */
  static List<String> held(int type) throws Exception {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject o : AppStart.stored("regwaters")) {
      int state = o.get("state").getAsInt();
      boolean evaluated = o.has("isEvaluate") && o.get("isEvaluate").getAsInt() == 1;
      if ("2001".equals(o.get("userId").getAsString())
          && (type == 1 || (type == 7 ? state == 7 && !evaluated : state == type))) rows.add(o);
    }
    rows.sort(Comparator.comparing((JsonObject o) -> o.get("insertTime").getAsString()).reversed());
    List<String> ids = new ArrayList<>();
    for (JsonObject o : rows) ids.add(o.get("regOrderId").getAsString());
    return ids;
  }

  @Test
  public void tabsFilterByStatusAndAWaitingOrderCanAskForARefund() throws Exception {
    MainActivity main = AppStart.signIn("13800000001");
    tap(lastTab(main, MeFragment.class).getView().findViewById(R.id.tvAppointAll));
    MeCommonActivity host = AppStart.next(main, MeCommonActivity.class);
    // other areas seed orders for this patient too: expect what the store holds
    int[] types = {1, 2, 3, 7, 5};
    // The expected ids come from the store rather than from fixed values, so this check holds
    // whatever orders other tests seed for this patient.
    for (int i = 0; i < types.length; i++) assertEquals(held(types[i]), tab(host, i));

    // the waiting order (paid, state 3): its detail offers a refund request
    tab(host, 2);
    AppointListFragment waiting = null;
    for (Fragment f : find(host, AppointFragment.class).getChildFragmentManager().getFragments()) {
      if (f instanceof AppointListFragment && ((AppointListFragment) f).type == 3) waiting = (AppointListFragment) f;
    }
    // A value of -1 means the order was not found, which the assertion below reports.
    int row = -1;
    for (int i = 0; i < waiting.adapter.getData().size(); i++) {
      if ("2101".equals(((AppointListDTO) waiting.adapter.getData().get(i)).regOrderId)) row = i;
    }
    assertTrue("2101 not waiting", row >= 0);
    // No RecyclerView is passed, so the tap goes through the adapter alone.
    tapRow(waiting.adapter, null, row);
    Activity info = nextStarted();
    List<String> texts = AppStart.shownTexts(info.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("待就诊") && texts.contains("申请退号") && texts.contains("2101"));
    tap(info.findViewById(R.id.tvAppointContinuePay));
    ((AlertDialog) AppStart.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.idle();
    assertEquals("申请退号成功，客服稍后会处理您的退号请求。", ShadowToast.getTextOfLatestToast());
    assertTrue(info.isFinishing());
  }
}
