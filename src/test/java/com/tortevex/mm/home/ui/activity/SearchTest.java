/*
 * Opens search from the doctor tab and checks its start view (hot doctor tags, ten day tags,
 * hidden history). It then searches by typed text, by a hot doctor tag and by a day tag, and
 * checks that the history survives a restart of the screen and can be cleared. tags reads the
 * tv_tag text of each child of a tag layout, results reads the data of the results list of one
 * fragment type, and search types text and presses the search button. Each action idles the looper
 * before anything is read.
 */
package com.tortevex.mm.home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.ui.fragment.DoctorTabTest;
import com.tortevex.mm.home.ui.fragment.SearchDoctorListFragment;
import com.tortevex.mm.home.ui.fragment.SearchVideoListFragment;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search, from the doctor tab's search bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SearchTest {

  static List<String> tags(View layout) {
    List<String> out = new ArrayList<>();
    ViewGroup g = (ViewGroup) layout;
    // Each child of the layout must contain a tv_tag TextView; the texts keep the children's
    // order.
    for (int i = 0; i < g.getChildCount(); i++) out.add(((TextView) g.getChildAt(i).findViewById(R.id.tv_tag)).getText().toString());
    return out;
  }

  /** The rows of the results list of the fragment of that type. */
  static List<String> results(SearchActivity a, Class<? extends Fragment> type) {
    List<String> out = new ArrayList<>();
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (!type.isInstance(f)) continue;
      RecyclerView rv = f.getView().findViewById(R.id.rv_result);
      // A hidden list, or one with no adapter yet, counts as no results and ends the scan at once.
      // Rows of several fragments of the same type would be joined in fragment order.
      if (rv.getVisibility() != View.VISIBLE || rv.getAdapter() == null) return out;
      for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
        // Video rows give their videoName and all other rows are cast to DoctorListBean, so any
        // other data type fails the cast.
        out.add(o instanceof PluginVideoBean ? ((PluginVideoBean) o).videoName : ((DoctorListBean) o).doctorName);
      }
    }
    return out;
  }

  static void search(SearchActivity a, String text) {
    ((TextView) a.findViewById(R.id.input_search)).setText(text);
    a.findViewById(R.id.tv_search).performClick();
    AppStart.idle();
  }

  @Test
  public void searchShowsHotDoctorsDatesResultsAndKeepsEachTextOnceInTheHistory() {
    MainActivity main = AppStart.started();
    DoctorTabTest.doctorTab(main).binding.allSearch.performClick();
    SearchActivity a = AppStart.next(main, SearchActivity.class);
    assertEquals(Arrays.asList("王建国", "李晓梅"), tags(a.findViewById(R.id.ftl_hot)));
    List<String> days = tags(a.findViewById(R.id.ftl_time));
    assertEquals(10, days.size());
    // Index 1 is tomorrow, and its tag must begin with month and day, each padded by %02d to two
    // digits.
    assertTrue(days.get(1), days.get(1).startsWith(String.format("%02d月%02d日", LocalDate.now().plusDays(1).getMonthValue(),
        LocalDate.now().plusDays(1).getDayOfMonth())));
    assertEquals(View.GONE, a.findViewById(R.id.all_history).getVisibility());

    // a text finds videos by title (each once) and doctors by name
    search(a, "高血压");
    assertEquals(Arrays.asList("高血压日常饮食要点"), results(a, SearchVideoListFragment.class));
    assertEquals(Arrays.asList(), results(a, SearchDoctorListFragment.class));
    search(a, "张伟");
    // The text 张伟 matches seven video titles and exactly one doctor.
    assertEquals(7, results(a, SearchVideoListFragment.class).size());
    assertEquals(Arrays.asList("张伟"), results(a, SearchDoctorListFragment.class));

    // a hot doctor's tag finds that doctor
    a.findViewById(R.id.input_search).performClick();
    ((ViewGroup) a.findViewById(R.id.ftl_hot)).getChildAt(1).performClick();
    // Child 1 of the hot layout is 李晓梅, as the tag list above shows.
    AppStart.idle();
    assertEquals(Arrays.asList("李晓梅"), results(a, SearchDoctorListFragment.class));
    assertEquals(Arrays.asList("胃痛了怎么办", "饭后腹胀的原因"), results(a, SearchVideoListFragment.class));

    // a day finds the doctors who see patients that day: everybody tomorrow, one in three days
    a.findViewById(R.id.input_search).performClick();
    ((ViewGroup) a.findViewById(R.id.ftl_time)).getChildAt(1).performClick();
    AppStart.idle();
    assertEquals(4, results(a, SearchDoctorListFragment.class).size());
    ((ViewGroup) a.findViewById(R.id.ftl_time)).getChildAt(3).performClick();
    AppStart.idle();
    // Child 3 of the day layout finds only 陈静, while child 1 found all four doctors.
    assertEquals(Arrays.asList("陈静"), results(a, SearchDoctorListFragment.class));

    // the history keeps each searched text once, also after a new start of the screen
    search(a, "高血压");
    // Restarting with the same intent shows that the history is kept outside the screen instance.
    SearchActivity again = (SearchActivity) AppStart.start(a.getIntent());
    AppStart.idle();
    assertEquals(View.VISIBLE, again.findViewById(R.id.all_history).getVisibility());
    List<String> history = tags(again.findViewById(R.id.ftl_history));
    // Four text searches ran, with 高血压 twice, so three distinct texts remain. The day tags add
    // nothing here, since the list holds only these three.
    assertEquals(3, history.size());
    assertTrue(history.toString(), history.containsAll(Arrays.asList("高血压", "张伟", "李晓梅")));
    again.findViewById(R.id.tv_history_clear).performClick();
    AppStart.idle();
    // Clearing hides the whole history block, not just its tags.
    assertEquals(View.GONE, again.findViewById(R.id.all_history).getVisibility());
  }
}
