package com.tortevex.mm.home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.dialog.BottomCommonDialog;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: the doctor tab. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
public class DoctorTabTest {

  static List<String> names(HomeFragment f) {
    List<String> out = new ArrayList<>();
    for (DoctorListBean d : f.datas) out.add(d.getItemType() + ":" + d.doctorName);
    return out;
  }

  @Test
  public void explore() {
    MainActivity main = AppStart.signIn("13800000001");
    ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(1);
    AppStart.idle();
    HomeFragment f = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    RecyclerView rv = f.binding.rv;
    System.out.println("== rows " + names(f) + " " + AppStart.shownTexts(rv));
    System.out.println("== rv h " + rv.getHeight() + " children " + rv.getChildCount() + " root h " + main.getWindow().getDecorView().getHeight());
    for (int i = 0; i < rv.getChildCount(); i++) System.out.println("child " + rv.getChildAt(i).getHeight());
    rv.findViewById(R.id.all_kept).performClick();
    AppStart.idle();
    BottomCommonDialog d = (BottomCommonDialog) AppStart.latestDialog();
    System.out.println("== dept dialog " + AppStart.shownTexts(d.getWindow().getDecorView()));
    ((ViewGroup) d.getTagLayout()).getChildAt(2).performClick();
    AppStart.idle();
    System.out.println("== rows " + names(f));
    rv.findViewById(R.id.all_time).performClick();
    AppStart.idle();
    d = (BottomCommonDialog) AppStart.latestDialog();
    System.out.println("== time dialog " + AppStart.shownTexts(d.getWindow().getDecorView()));
    ((ViewGroup) d.getTagLayout()).getChildAt(2).performClick();
    AppStart.idle();
    System.out.println("== rows " + names(f));
    rv.findViewById(R.id.all_select).performClick();
    AppStart.idle();
    d = (BottomCommonDialog) AppStart.latestDialog();
    ((ViewGroup) d.getTagLayout()).getChildAt(2).performClick();
    AppStart.idle();
    System.out.println("== rows " + names(f));
    rv.findViewById(R.id.all_city).performClick();
    AppStart.idle();
    android.app.Dialog c = AppStart.latestDialog();
    System.out.println("== city dialog " + AppStart.shownTexts(c.getWindow().getDecorView()));
    ((ViewGroup) ((com.tortevex.mm.home.dialog.BottomCityDialog) c).getTagLayout()).getChildAt(1).performClick();
    AppStart.idle();
    System.out.println("== rows " + names(f) + " " + AppStart.shownTexts(rv));
  }
}
