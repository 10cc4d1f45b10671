/*
 * Signs in a patient, opens the waiting-for-evaluation list (type 7) from the Me tab and submits
 * an evaluation for its single order. It then reopens the same form and expects the server to
 * refuse a second evaluation. Next it switches to the all-orders list (type 1) to view a stored
 * evaluation, and it follows another order to the doctor's page, where the new evaluation appears.
 * list() finds an AppointListFragment by type, and row() maps an order id to its laid-out row,
 * which needs the RecyclerView to be measured and laid out first.
 */
package com.tortevex.mm.me.ui.fragment;

import static com.tortevex.mm.home.ui.fragment.BookVisitTest.find;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.lastTab;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import java.util.List;
import com.tortevex.mm.me.ui.dialog.BottomEvaluateDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Evaluating a finished visit from the 待评价 tab; an evaluated visit shows its evaluation. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

  /**
   * Searches only the child fragments that AppointFragment has attached, so the tab must have been
   * shown first; if no fragment has the type, it throws an AssertionError.
   */
  static AppointListFragment list(MeCommonActivity host, int type) {
    for (Fragment f : find(host, AppointFragment.class).getChildFragmentManager().getFragments()) {
      if (f instanceof AppointListFragment && ((AppointListFragment) f).type == type) return (AppointListFragment) f;
    }
    throw new AssertionError("no list of type " + type);
  }

  /** The laid-out row of `list` that shows order `id` (other areas seed orders for this patient too). */
  static View row(AppointListFragment list, RecyclerView rv, String id) {
    // Row i of the adapter is taken to be child i of the RecyclerView, which holds only when the
    // list starts at position 0 and the layout is tall enough to create every row.
    for (int i = 0; i < list.adapter.getData().size(); i++) {
      if (id.equals(((AppointListDTO) list.adapter.getData().get(i)).regOrderId)) return rv.getChildAt(i);
    }
    throw new AssertionError("no row for order " + id);
  }

  @Test
  public void aFinishedVisitIsEvaluatedOnce() {
    MainActivity main = AppStart.signIn("13800000001");
    tap(lastTab(main, MeFragment.class).getView().findViewById(R.id.tv_waitevaluate));
    MeCommonActivity host = AppStart.next(main, MeCommonActivity.class);
    AppointListFragment waiting = list(host, 7);
    // Exactly one order is waiting for evaluation.
    assertEquals(1, waiting.adapter.getData().size());
    RecyclerView rv = waiting.getView().findViewById(R.id.rvApponit);
    // Robolectric does not lay out views on its own. Measuring the list and laying it out at
    // 1080x1920 creates the child rows that getChildAt reads.
    rv.measure(0, 0);
    rv.layout(0, 0, 1080, 1920);
    tap(rv.getChildAt(0).findViewById(R.id.tvAppointNowEvaluate));
    MeCommonActivity form = AppStart.next(host, MeCommonActivity.class);
    TextView content = form.findViewById(R.id.et_evaluate_content);
    content.setText("李医生看得很仔细。");
    form.findViewById(R.id.btn_commit).performClick();
    AppStart.idle();
    assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    assertTrue(form.isFinishing());
    // evaluating the same visit again is refused by the server
    MeCommonActivity again = (MeCommonActivity) AppStart.start(form.getIntent());
    ((TextView) again.findViewById(R.id.et_evaluate_content)).setText("再评一次");
    again.findViewById(R.id.btn_commit).performClick();
    AppStart.idle();
    assertEquals("该订单不能评价", ShadowToast.getTextOfLatestToast());

    // the evaluated visit in the 全部 tab shows its evaluation
    ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.view_pager_appoint)).setCurrentItem(0, false);
    AppStart.idle();
    AppointListFragment all = list(host, 1);
    RecyclerView allRv = all.getView().findViewById(R.id.rvApponit);
    allRv.measure(0, 0);
    allRv.layout(0, 0, 1080, 1920);
    tap(row(all, allRv, "2103").findViewById(R.id.tvAppointSeeEvaluate));
    Dialog shown = AppStart.latestDialog();
    assertTrue(String.valueOf(shown), shown instanceof BottomEvaluateDialog);
    assertTrue(AppStart.shownTexts(shown.getWindow().getDecorView()).contains("王医生讲解很耐心，复诊安排也很清楚。"));
    shown.dismiss();

    // the doctor's page lists the new evaluation among the doctor's evaluations
    tap(row(all, allRv, "2102").findViewById(R.id.tvAppointAgain));
    DoctorDetailActivity doctor = AppStart.next(host, DoctorDetailActivity.class);
    tap(doctor.findViewById(R.id.ll_see_evaluate));
    MeCommonActivity evaluations = AppStart.next(doctor, MeCommonActivity.class);
    List<String> texts = AppStart.shownTexts(evaluations.getWindow().getDecorView());
    // A count of one means the doctor's page lists only the evaluation just submitted.
    assertTrue(texts.toString(), texts.contains("患者评价（1）") && texts.contains("李医生看得很仔细。"));
  }
}
