package com.tortevex.mm.home.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.dialog.BottomCommonDialog;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.ui.fragment.DoctorTabTest;
import com.tortevex.mm.home.ui.fragment.HomeFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Find a specialist, from the doctor tab's "看名医" row and from its department tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FindSpecialistTest {

  static List<String> doctors(FindSpecialistActivity a) {
    List<String> out = new ArrayList<>();
    for (DoctorListBean d : a.datas) out.add(d.doctorName);
    return out;
  }

  @Test
  public void findSpecialistListsDoctorsAndFiltersByTheChosenDepartment() {
    MainActivity main = AppStart.started();
    HomeFragment tab = DoctorTabTest.doctorTab(main);
    RecyclerView rv = tab.binding.rv;
    // a department tile opens the list of that department
    RecyclerView tiles = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_dept);
    tiles.findViewHolderForAdapterPosition(1).itemView.performClick(); // 消化内科
    FindSpecialistActivity dept = AppStart.next(main, FindSpecialistActivity.class);
    assertEquals(Arrays.asList("李晓梅"), doctors(dept));
    assertEquals("消化内科", ((TextView) dept.findViewById(R.id.tv_dept)).getText().toString());

    // the "全部" tile opens the grid of all departments, whose tiles open the list too
    tiles.findViewHolderForAdapterPosition(9).itemView.performClick();
    AppStart.idle();
    BottomCommonDialog grid = (BottomCommonDialog) AppStart.latestDialog();
    RecyclerView gridTiles = grid.findViewById(R.id.rv_dialog);
    assertEquals(10, gridTiles.getAdapter().getItemCount());
    gridTiles.findViewHolderForAdapterPosition(9).itemView.performClick(); // 眼科: nobody
    FindSpecialistActivity none = AppStart.next(main, FindSpecialistActivity.class);
    assertEquals(0, doctors(none).size());

    // (Robolectric hands the intent's list itself to the screens, so the row that lets the
    // screen add "推荐" to it comes last)
    rv.findViewHolderForAdapterPosition(1).itemView.performClick(); // 看名医
    FindSpecialistActivity all = AppStart.next(main, FindSpecialistActivity.class);
    assertEquals(Arrays.asList("王建国", "李晓梅", "张伟", "陈静"), doctors(all));
    // its own department filter
    all.findViewById(R.id.all_kept).performClick();
    AppStart.idle();
    ((ViewGroup) ((BottomCommonDialog) AppStart.latestDialog()).getTagLayout()).getChildAt(3).performClick(); // 儿科
    AppStart.idle();
    assertEquals(Arrays.asList("张伟"), doctors(all));
    assertEquals("儿科", ((TextView) all.findViewById(R.id.tv_dept)).getText().toString());
  }
}
