/*
 * Signs in a doctor, opens the last bottom-navigation tab, and checks that the QR dialog shows the
 * doctor's name, number and an image that arrives asynchronously. It then walks the invited-users
 * list and the appointments list, picking begin and end days through pickDate and checking the
 * filter strings each activity stores. Last, it opens the assistant notices page directly. A
 * follow record is written into the backend store before sign-in so that the invited-users list
 * has a row. The helpers read rows from the rv_find adapter and drive a DatePickerDialog, idling
 * after each pick so the reload completes.
 */
package com.tortevex.mm.me.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.me.model.bean.DoctorInviteUserDTO;
import com.tortevex.mm.me.model.bean.DoctorRegwaterDTO;
import com.tortevex.mm.me.ui.dialog.DialogShowDoctorQRCode;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.msg.work.assistant.AssistantNotifiyFragment;
import com.tortevex.mm.msg.work.ui.fragment.WorkTest;
import java.time.LocalDate;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the doctor's (13800000002) Me tab: the QR code, invited users and appointments by date; assistant notices. */
@RunWith(RobolectricTestRunner.class)
public class DoctorListsTest {

  @Test
  public void j33_qrCodeInvitedUsersAndAppointmentsByDate() throws Exception {
    // the patient followed the doctor today (as the doctor's QR code leads a user to)
    JsonObject follow = new JsonObject();
    follow.addProperty("userId", "2001");
    follow.addProperty("doctorUid", 101);
    follow.addProperty("insertTime", LocalDate.now() + " 09:30:00");
    // The record must be stored before signIn, because the invited list loads from the store when
    // it opens.
    AppStart.stored("follows").add(follow);

    MainActivity doctor = AppStart.signIn("13800000002");
    BottomNavigationView nav = doctor.findViewById(R.id.navigation_view);
    // Selecting the last menu item reaches the Me tab whatever the menu's size; the idle lets the
    // tab's fragment attach before its views are looked up.
    nav.setSelectedItemId(nav.getMenu().getItem(nav.getMenu().size() - 1).getItemId());
    AppStart.idle();

    doctor.findViewById(R.id.iv_qr_code).performClick();
    Dialog qr = AppStart.latestDialog();
    assertTrue(qr instanceof DialogShowDoctorQRCode);
    assertEquals("王建国", ((TextView) qr.findViewById(R.id.tv_doctor_name)).getText().toString());
    assertEquals("医生编号：101", ((TextView) qr.findViewById(R.id.tv_doctor_num)).getText().toString());
    // the code's picture comes from the backend
    for (int i = 0; i < 10 && ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable() == null; i++) AppStart.idle();
    assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());
    qr.dismiss();

    // invited users: the whole days picked are sent (00:00:00 to 23:59:59)
    doctor.findViewById(R.id.tv_doctor_user).performClick();
    DoctorInviteUserlistActivity invited = AppStart.next(doctor, DoctorInviteUserlistActivity.class);
    assertEquals("13800000001", ((DoctorInviteUserDTO) rows(invited).get(0)).phone);
    LocalDate today = LocalDate.now();
    pickDate(invited, R.id.all_end_time, today);
    // An end day is stored with 23:59:59 so that the whole day is included, and month and day are
    // not zero-padded: month 3 becomes "3", not "03".
    assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth() + " 23:59:59", invited.endTime);
    assertEquals(1, rows(invited).size());
    // The begin day is set one day after the chosen end day; it is still stored at midnight, and
    // the test then only checks that the refresh view is hidden.
    pickDate(invited, R.id.all_begin_time, today.plusDays(1));
    assertEquals(ymd(today.plusDays(1)) + " 00:00:00", invited.startTime);
    assertEquals(View.GONE, invited.findViewById(R.id.refresh).getVisibility());

    // appointments: dates without a time part; visit 13001 is on 2026-03-05
    doctor.findViewById(R.id.tv_doctor_regwater).performClick();
    DoctorRegwaterlistActivity booked = AppStart.next(doctor, DoctorRegwaterlistActivity.class);
    DoctorRegwaterDTO first = (DoctorRegwaterDTO) rows(booked).get(0);
    assertEquals("林小华", first.name);
    assertEquals("13001", first.reg_order_id);
    pickDate(booked, R.id.all_begin_time, LocalDate.of(2026, 3, 5));
    // Appointment filters store the bare unpadded date with no time part, while the begin label
    // shows the same day in the long form.
    assertEquals("2026-3-5", booked.startTime);
    assertEquals("2026年3月5日", ((TextView) booked.findViewById(R.id.tv_begin_time)).getText().toString());
    assertTrue(rows(booked).stream().anyMatch(r -> "13001".equals(((DoctorRegwaterDTO) r).reg_order_id)));
    // An end day before the begin day is still stored as picked.
    pickDate(booked, R.id.all_end_time, LocalDate.of(2026, 3, 4));
    assertEquals("2026-3-4", booked.endTime);
    assertEquals(View.GONE, booked.findViewById(R.id.refresh).getVisibility());

    // the assistant's notices page opens with its (empty) list
    MsgCommonActivity.startActivity(doctor, MsgCommonActivity.ASSISTANT_NOTFIY, "助手通知", null);
    MsgCommonActivity notices = AppStart.next(doctor, MsgCommonActivity.class);
    assertTrue(notices.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AssistantNotifiyFragment));
  }

  /**
   * Builds the same unpadded year-month-day form that the activities store, for example "-3-5"
   * rather than "-03-05" for the month and day.
   */
  private static String ymd(LocalDate d) {
    return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
  }

  /**
   * Both list activities show their rows in rv_find, so one cast to BaseQuickAdapter reads the
   * data behind either of them.
   */
  private static List<?> rows(Activity a) {
    return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_find)).getAdapter()).getData();
  }

  /**
   * Clicking the field is expected to make a DatePickerDialog the latest dialog. The month is
   * lowered by one because DatePicker counts months from zero, and the idle after the positive
   * click lets the filtered reload finish.
   */
  private static void pickDate(Activity a, int id, LocalDate day) {
    a.findViewById(id).performClick();
    DatePickerDialog picker = (DatePickerDialog) AppStart.latestDialog();
    picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.idle();
  }
}
