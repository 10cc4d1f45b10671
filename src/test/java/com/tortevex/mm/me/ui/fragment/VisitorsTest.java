/*
 * Signs in a patient and opens the visitor list from the Me tab. It opens the add form through the
 * add row and checks the form's refusals, giving one bad field at a time: a missing phone, a
 * 17-digit card number and a missing name. It then saves a valid visitor, reopens the list to find
 * it at position 2, and edits an existing visitor through a laid-out row. fill() always sets all
 * three fields, so each attempt replaces what the previous one entered.
 */
package com.tortevex.mm.me.ui.fragment;

import static com.tortevex.mm.home.ui.fragment.BookVisitTest.find;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.lastTab;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tap;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.me.model.bean.VisitorDTO;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The visitor list, and adding one through the form, which refuses missing or wrong fields. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

  static void fill(MeCommonActivity form, String name, String phone, String card) {
    ((TextView) form.findViewById(R.id.tv_member_name)).setText(name);
    ((TextView) form.findViewById(R.id.et_phone)).setText(phone);
    ((TextView) form.findViewById(R.id.et_cardno)).setText(card);
  }

  @Test
  public void addingAVisitorChecksTheFormAndTheListShowsIt() {
    MainActivity main = AppStart.signIn("13800000001");
    tap(lastTab(main, MeFragment.class).getView().findViewById(R.id.tv_patient));
    MeCommonActivity list = AppStart.next(main, MeCommonActivity.class);
    RecyclerView rv = list.findViewById(R.id.rvCommonVisitor);
    BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
    // The adapter counts three items: the two visitors plus the add row.
    assertEquals(3, adapter.getItemCount()); // two visitors and the add row
    assertEquals("林小华", ((VisitorDTO) adapter.getData().get(0)).memberName);
    // Position 2 is the add row, which opens an empty form.
    tapRow(adapter, rv, 2);
    MeCommonActivity form = AppStart.next(list, MeCommonActivity.class);

    fill(form, "林小弟", "", "440106201001011236");
    form.findViewById(R.id.tv_save).performClick();
    assertEquals("就诊人手机不能空.", ShadowToast.getTextOfLatestToast());
    // The card number here is one digit short, 17 digits, so the form reports the card as wrong
    // rather than missing.
    fill(form, "林小弟", "13800000021", "44010620100101123");
    form.findViewById(R.id.tv_save).performClick();
    assertEquals("就诊人身份证不正确.", ShadowToast.getTextOfLatestToast());
    fill(form, "", "13800000021", "440106201001011236");
    form.findViewById(R.id.tv_save).performClick();
    assertEquals("就诊人姓名不能空.", ShadowToast.getTextOfLatestToast());
    // After these refusals the form is still open, so the valid save below is made on the same
    // form.
    assertFalse(form.isFinishing());

    fill(form, "林小弟", "13800000021", "440106201001011236");
    form.findViewById(R.id.tv_save).performClick();
    AppStart.idle();
    assertEquals("就诊人添加成功!", ShadowToast.getTextOfLatestToast());
    assertTrue(form.isFinishing());
    // the visitor list opened again shows the new visitor
    tap(find(main, MeFragment.class).getView().findViewById(R.id.tv_patient));
    MeCommonActivity again = AppStart.next(main, MeCommonActivity.class);
    List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.rvCommonVisitor)).getAdapter()).getData();
    assertEquals(4, rows.size());
    // The new visitor appears at position 2, after the two visitors that were already there.
    assertEquals("林小弟", ((VisitorDTO) rows.get(2)).memberName);

    // editing a visitor: the form opens filled in, and saving changes the record
    RecyclerView again2 = again.findViewById(R.id.rvCommonVisitor);
    // The list is measured and laid out so that its child rows exist for getChildAt.
    again2.measure(0, 0);
    again2.layout(0, 0, 1080, 1920);
    // Child 1 is the second visitor, and its edit button opens the form already filled with that
    // visitor's data.
    tap(again2.getChildAt(1).findViewById(R.id.tvAddVisitorEdit));
    MeCommonActivity edit = AppStart.next(again, MeCommonActivity.class);
    assertEquals("林妈妈", ((TextView) edit.findViewById(R.id.tv_member_name)).getText().toString());
    ((TextView) edit.findViewById(R.id.et_phone)).setText("13800000012");
    edit.findViewById(R.id.tv_save).performClick();
    AppStart.idle();
    assertEquals("就诊人修改成功!", ShadowToast.getTextOfLatestToast());
    assertTrue(edit.isFinishing());
  }
}
