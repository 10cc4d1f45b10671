/*
 * Covers the main screen's doctor tab on a 400 by 3000 dp screen, tall enough that the rows read
 * by position are laid out. The tests run in name order, a_, a2_ and then b_, and each starts its
 * own main screen. doctorTab selects bottom navigation item 1 and returns the fragment tagged f1
 * after its first load, choose opens one header filter, taps a tag and checks that its dialog has
 * closed, and doctors keeps only the list's doctor rows. The area picker test drives
 * BottomProvinceDialog directly and watches what it posts on the area_key bus.
 */
package com.tortevex.mm.home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.tortevex.mm.home.dialog.BottomCityDialog;
import com.tortevex.mm.home.dialog.BottomProvinceDialog;
import com.tortevex.mm.home.model.bean.AreaGbBean;
import com.tortevex.mm.home.dialog.BottomCommonDialog;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The doctor tab, its header rows, filters, paging, floating button and a doctor's page. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w400dp-h3000dp")
public class DoctorTabTest {

  /** The doctor tab of a main screen, after its first load. */
  public static HomeFragment doctorTab(MainActivity main) {
    ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(1);
    // Drains the first load, so the fragment's rows are filled before it is returned.
    AppStart.idle();
    // The cast assumes the fragment tagged f1 is a HomeFragment.
    return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
  }

  public static List<DoctorListBean> rows(HomeFragment f) {
    // Returns the fragment's own list, not a copy, so later loads show through it.
    return f.datas;
  }

  /** The doctors that the list shows, after its header rows. */
  static List<String> doctors(List<DoctorListBean> rows) {
    List<String> out = new ArrayList<>();
    for (DoctorListBean d : rows) {
      // Doctor rows have item type 0; header rows, of types 1, 2 and 5 at the top, are skipped,
      // and names keep the list order.
      if (d.getItemType() == 0) out.add(d.doctorName);
    }
    return out;
  }

  /** Opens a filter of the header row and taps the tag at the position. */
  static void choose(HomeFragment f, int filter, int tag) {
    // The filter views sit inside the list's header row, so they are found through the
    // RecyclerView.
    f.binding.rv.findViewById(filter).performClick();
    AppStart.idle();
    android.app.Dialog d = AppStart.latestDialog();
    // The city filter opens a BottomCityDialog and the other filters a BottomCommonDialog; both
    // give a tag layout whose children are the choices in order.
    ViewGroup tags = d instanceof BottomCityDialog ? ((BottomCityDialog) d).getTagLayout() : ((BottomCommonDialog) d).getTagLayout();
    tags.getChildAt(tag).performClick();
    AppStart.idle();
    // Each tag tap closes its dialog, so the next choose starts with no dialog showing.
    assertFalse(d.isShowing());
  }

  @Test
  public void b_doctorTabShowsHeadersAndDoctorsAndATapOpensTheDoctor() {
    MainActivity main = AppStart.signIn("13800000001");
    HomeFragment f = doctorTab(main);
    // Three header rows come first, so the first doctor, 王建国, is at index 3, the row tapped at the
    // end.
    assertEquals(Arrays.asList(1, 2, 5), Arrays.asList(f.datas.get(0).getItemType(), f.datas.get(1).getItemType(), f.datas.get(2).getItemType()));
    assertEquals(Arrays.asList("王建国", "李晓梅", "张伟", "陈静"), doctors(f.datas));
    List<String> texts = AppStart.shownTexts(f.binding.rv);
    assertTrue(texts.toString(), texts.containsAll(Arrays.asList("心内科", "全部", "看名医", "科室", "地区", "王建国", "擅长：高血压、冠心病的诊治")));
    // No header or doctor field may show the literal text null.
    assertFalse(texts.toString(), texts.contains("null"));

    // a second page is asked for and, being empty, ends the paging without changing the rows
    f.binding.refresh.autoLoadMore();
    HomeTabTest.settle();
    assertEquals(4, doctors(f.datas).size());
    // Once paging has ended, autoLoadMore reports that it did not start.
    assertFalse(f.binding.refresh.autoLoadMore());

    // CALL_PHONE is granted first; with it, tapping the floating button starts a tel: intent for
    // 13800000003.
    Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    View button = f.binding.ivHomeBtn;
    button.performClick();
    AppStart.idle();
    Intent call = Shadows.shadowOf(main).getNextStartedActivity();
    assertEquals("tel:13800000003", String.valueOf(call.getData()));
    long t = SystemClock.uptimeMillis();
    float y = button.getY() + 10;
    // Down, then move and up 100 px higher and 50 px to the left: translationY ends at y - 100 - y
    // = -100, within 0.5, and the sideways move does not show in Y.
    button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, y, 0));
    button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, y - 100, 0));
    button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 150, y - 100, 0));
    assertEquals(-100f, button.getTranslationY(), 0.5f);

    // Adapter position 3 is 王建国's row, after the three headers.
    f.binding.rv.findViewHolderForAdapterPosition(3).itemView.performClick();
    DoctorDetailActivity detail = AppStart.next(main, DoctorDetailActivity.class);
    assertEquals("王建国", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
  }

  @Test
  public void a_eachFilterChoiceNarrowsTheListAndARefreshClearsThem() {
    MainActivity main = AppStart.started();
    HomeFragment f = doctorTab(main);
    choose(f, R.id.all_kept, 1); // 心内科 (after 推荐)
    assertEquals(Arrays.asList("王建国", "陈静"), doctors(f.datas));
    assertEquals("心内科", f.adapter.getTvDept().getText().toString());
    // Filters combine: 心内科 together with 北京 leaves only 陈静.
    choose(f, R.id.all_city, 2); // 北京 (after 全国)
    assertEquals(Arrays.asList("陈静"), doctors(f.datas));
    choose(f, R.id.all_city, 0); // 全国
    // Putting both filters back on their first tags restores all four doctors.
    choose(f, R.id.all_kept, 0); // 推荐: no department
    assertEquals(4, doctors(f.datas).size());
    // a visit day asks for the doctors with a schedule that day, and the mode picks its kind
    choose(f, R.id.all_time, 2); // tomorrow (after 全部 and today)
    assertEquals(4, doctors(f.datas).size());
    choose(f, R.id.all_select, 1); // 现场看诊
    // The two visit modes split tomorrow's four doctors into two separate pairs.
    assertEquals(Arrays.asList("李晓梅", "张伟"), doctors(f.datas));
    choose(f, R.id.all_select, 2); // 视频看诊
    assertEquals(Arrays.asList("王建国", "陈静"), doctors(f.datas));
    choose(f, R.id.all_time, 1); // today: nobody has a schedule
    assertEquals(0, doctors(f.datas).size());

    // A pull refresh drops every filter: four doctors again, and the time label is back to 出诊时间.
    f.binding.refresh.autoRefresh();
    HomeTabTest.settle();
    assertEquals(4, doctors(f.datas).size());
    assertEquals("出诊时间", f.adapter.getTvTime().getText().toString());
  }

  @Test
  public void a2_theAreaPickerWalksProvinceCityAndDistrictAndPostsTheArea() {
    MainActivity main = AppStart.started();
    List<AreaGbBean> posted = new ArrayList<>();
    // Collects each AreaGbBean posted on area_key while main is active, so the test can check that
    // exactly one is posted.
    LiveDataBus.get().with("area_key", AreaGbBean.class).observe(main, posted::add);
    BottomProvinceDialog dialog = new BottomProvinceDialog(main);
    dialog.show();
    AppStart.idle();
    RecyclerView rv = dialog.findViewById(R.id.rv_dialog);
    // Row 0 of each level is a title and the choices start at row 1: 广东省 leads to its cities, and
    // 广州市 to its districts.
    assertEquals("[省份/地区, 广东省, 北京市]", AppStart.shownTexts(rv).toString());
    rv.findViewHolderForAdapterPosition(1).itemView.performClick();
    AppStart.idle();
    assertEquals("[广东省 城市, 广州市, 深圳市]", AppStart.shownTexts(rv).toString());
    rv.findViewHolderForAdapterPosition(1).itemView.performClick();
    AppStart.idle();
    assertEquals("[广东省/广州市/区县, 天河区, 越秀区]", AppStart.shownTexts(rv).toString());
    // Position 2 picks 越秀区, the second district; this closes the picker and posts one area.
    rv.findViewHolderForAdapterPosition(2).itemView.performClick();
    AppStart.idle();
    assertFalse(dialog.isShowing());
    assertEquals(1, posted.size());
    // The posted bean keeps the province code 440000, the city name, and the district's code and
    // name.
    assertEquals(Arrays.asList("440000", "广州市", "440104", "越秀区"), Arrays.asList(posted.get(0).provinceGbcode,
        posted.get(0).cityName, posted.get(0).areaGbcode, posted.get(0).areaName));
  }
}
