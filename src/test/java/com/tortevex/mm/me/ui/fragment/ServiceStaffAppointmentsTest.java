/*
 * Signs in a service-role user and opens a patient's appointment records the way the chat settings
 * would, passing the patient id in a Bundle. It checks that the list holds all of that patient's
 * orders in the order MyAppointmentsTest.held(1) gives. It then opens one order's detail, where
 * the remark area is shown, and adds a remark through BottomRemarkDialog, first with an empty
 * field and then with text.
 */
package com.tortevex.mm.me.ui.fragment;

import static com.tortevex.mm.home.ui.fragment.BookVisitTest.find;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.nextStarted;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tap;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.msg.clue.dialog.BottomRemarkDialog;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Staff view: a patient's appointment records for ROLE_SERVICE, and a remark on one. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStaffAppointmentsTest {

  @Test
  public void staffSeeAPatientsOrdersAndRemarkOne() throws Exception {
    MainActivity main = AppStart.signIn("13800000003");
    // the patient's chat settings open 预约记录 this way (MyFriendsSettingFragment)
    Bundle bundle = new Bundle();
    // The patient id in the Bundle is the same one held() filters on, so both lists describe the
    // same patient.
    bundle.putString(com.tortevex.mm.msg.clue.ui.fragment.MyFriendsSettingFragment.USER_KEY, "2001");
    MsgCommonActivity.startActivity(main, MsgCommonActivity.APPOINT_LIST, "预约记录", bundle);
    MsgCommonActivity records = AppStart.next(main, MsgCommonActivity.class);
    AppointListFragment list = find(records, AppointListFragment.class);
    List<String> ids = new ArrayList<>();
    for (Object o : list.adapter.getData()) ids.add(((AppointListDTO) o).regOrderId);
    // all of the patient's orders, newest first, as the store holds them (other areas seed some too)
    assertEquals(MyAppointmentsTest.held(1), ids);

    // indexOf returns -1 if the order is missing from the list.
    tapRow(list.adapter, null, ids.indexOf("2101"));
    Activity info = nextStarted();
    assertTrue(info.findViewById(R.id.llAppointRemark).isShown());
    tap(info.findViewById(R.id.tv_remark));
    Dialog remark = AppStart.latestDialog();
    assertTrue(String.valueOf(remark), remark instanceof BottomRemarkDialog);
    remark.findViewById(R.id.btn_commit).performClick();
    // No idle is needed here, because the empty-remark toast appears straight after the click,
    // before any request is made.
    assertEquals("备注不能为空！", ShadowToast.getTextOfLatestToast());
    ((TextView) remark.findViewById(R.id.et_remark)).setText("患者希望上午就诊");
    remark.findViewById(R.id.btn_commit).performClick();
    // The idle lets the remark request complete before the success toast is read.
    AppStart.idle();
    assertEquals("备注添加成功。", ShadowToast.getTextOfLatestToast());
  }
}
