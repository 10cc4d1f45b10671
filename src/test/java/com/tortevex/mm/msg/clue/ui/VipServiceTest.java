/*
 * Drives one end-to-end scenario through the app's screens under Robolectric. A patient account
 * buys a membership, and the backend is told directly that the order is paid. A staff account then
 * walks from a chat's settings to the member list, edits the first service's limit and count, and
 * checks the result on the list and on a reopened edit screen. openEdit reaches the edit screen
 * from the list, and findList digs the option list out of the picker dialog.
 */
package com.tortevex.mm.msg.clue.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.find;
import static com.tortevex.mm.member.ui.fragment.MembershipTest.later;
import static com.tortevex.mm.member.ui.fragment.MembershipTest.next;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.member.ui.activity.MemberCommonActivity;
import com.tortevex.mm.member.ui.fragment.MemberFragment;
import com.tortevex.mm.member.ui.fragment.RegisteredMemberFragment;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The service staff edit a member's service (VipListActivity, VipServiceActivity). */
@RunWith(RobolectricTestRunner.class)
public class VipServiceTest {

  @Test
  public void staffEditTheMembersServiceAndThePickedOptionIsSentAsMapped() throws Exception {
    // the patient buys a membership on the member tab; only this test's call marks it paid
    MainActivity patient = AppStart.signIn("13800000001");
    ((BottomNavigationView) patient.findViewById(R.id.navigation_view)).setSelectedItemId(3);
    AppStart.idle();
    find(patient, MemberFragment.class).getView().findViewById(R.id.open_member).performClick();
    MemberCommonActivity buy = AppStart.next(patient, MemberCommonActivity.class);
    buy.findViewById(R.id.tv_pay).performClick();
    AppStart.idle();
    // The order id only exists in the buy screen's private bookServiceBean, so it is read by
    // reflection to mark that exact order paid.
    Field booked = RegisteredMemberFragment.class.getDeclaredField("bookServiceBean");
    booked.setAccessible(true);
    BookServiceBean order = (BookServiceBean) booked.get(find(buy, RegisteredMemberFragment.class));
    assertTrue(AppStart.backend().markPaid(order.regOrderId));
    // Signing the patient out leaves no current user, so the signIn below starts the staff session
    // fresh.
    AppConfig.getInstance().clearUser();
    later();

    // the staff reach the member's records from the chat's settings, as the code does
    MainActivity staff = AppStart.signIn("13800000003");
    later();
    // Opens the chat for conversation 2001 straight from the staff main screen instead of tapping
    // a conversation row.
    KMMSeviceChatActivity.actionStart(staff, "2001", 1);
    Activity chat = next(staff, KMMSeviceChatActivity.class).get();
    later();
    chat.findViewById(R.id.tv_title_setting).performClick();
    Activity settings = next(chat, MsgCommonActivity.class).get();
    later();
    settings.findViewById(R.id.tv_vip_list).performClick();
    // Kept as a controller, not an activity, so the list can later be paused and resumed to make
    // it reload.
    ActivityController<VipListActivity> list = next(settings, VipListActivity.class);

    VipServiceActivity edit = openEdit(list.get());
    // Before any edit, the limit field shows 无限制.
    assertEquals("无限制", ((TextView) edit.findViewById(R.id.tv_ed)).getText().toString());
    ((TextView) edit.findViewById(R.id.edit_pz)).setText("3");
    edit.findViewById(R.id.all_ed).performClick();
    // The dialog's list is found by walking its decor view, and position 1 is the 限制 entry.
    findList(AppStart.latestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1); // 限制
    edit.findViewById(R.id.tv_complete).performClick();
    AppStart.idle();
    // A finishing edit screen shows the save went through and the screen closed itself.
    assertTrue(edit.isFinishing());

    list.pause().resume(); // reloads after the change
    AppStart.idle();
    List<String> texts = AppStart.shownTexts(list.get().getWindow().getDecorView());
    // The whole text list is the failure message, so a missing service line shows what was on
    // screen instead.
    assertTrue(texts.toString(), texts.contains("北京陪诊服务：3次"));
    // 限制 was sent as 2, which the edit screen shows as 限制 again
    assertEquals("限制", ((TextView) openEdit(list.get()).findViewById(R.id.tv_ed)).getText().toString());
  }

  /**
   * Taps the edit button of the list's first row and returns the edit activity it started.
   * findViewByPosition returns only rows already laid out, so the list must be showing its first
   * row. The test calls this twice, and each call opens a new edit screen from the current list.
   */
  private static VipServiceActivity openEdit(VipListActivity list) {
    later();
    RecyclerView rv = list.findViewById(R.id.rv);
    rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_edit).performClick();
    return next(list, VipServiceActivity.class).get();
  }

  /**
   * Depth-first search for the first ListView in the tree. It returns null when there is none, so
   * a caller that uses the result right away fails with a NullPointerException.
   */
  private static ListView findList(View v) {
    if (v instanceof ListView) return (ListView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        ListView l = findList(((ViewGroup) v).getChildAt(i));
        if (l != null) return l;
      }
    }
    return null;
  }
}
