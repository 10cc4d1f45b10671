package com.tortevex.mm.home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.me.ui.activity.VisitPrescriptlistActivity;
import com.tortevex.mm.msg.user.chat.UserToDoctorChatActivity;
import com.tortevex.mm.msg.user.ui.fragment.MessagesTabTest;
import com.tortevex.mm.msg.work.ui.activity.ImportPrescriptionActivity;
import com.tortevex.mm.msg.work.ui.activity.KMMDoctorChatActivity;
import com.tortevex.mm.msg.work.ui.fragment.WorkTest;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The doctor (13800000002) writes a visit prescription, templates, detail and payment records. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PrescriptionTest {
  /** Each method starts the app again (Robolectric resets its activities); the sign-in stays. */
  private static MainActivity doctor;
  /**
   * Static because JUnit builds a new test instance for each method; a_ sets it back to false
   * after signing the doctor out, so the next method signs in again.
   */
  private static boolean signedIn;

  @org.junit.Before
  public void start() {
    // With a live session the app is only restarted; otherwise the doctor phone goes through the
    // full sign-in.
    doctor = signedIn ? AppStart.started() : AppStart.signIn("13800000002");
    signedIn = true;
  }

  private static MainActivity doctor() {
    return doctor;
  }

  /** Opens the prescription page for the seeded visit 13001 as the doctor's chat menu does. */
  private static HomeCommonActivity openVisitPrescription() {
    // The bundle carries the seeded visit id and the doctor uid; AppStart.next returns the
    // activity that startActivity launched from the doctor's main screen.
    Bundle bundle = new Bundle();
    bundle.putString("regOrderId", "13001");
    bundle.putInt("doctorUid", 101);
    HomeCommonActivity.startActivity(doctor(), 6, "开处方", bundle);
    return AppStart.next(doctor(), HomeCommonActivity.class);
  }

  private static ImportPrescriptionActivity openImportOnClassicTab(Activity from) {
    // Tapping import on the given page launches the import screen, which becomes the returned
    // activity.
    from.findViewById(R.id.tv_import).performClick();
    ImportPrescriptionActivity imp = AppStart.next(from, ImportPrescriptionActivity.class);
    ((ViewPager2) imp.findViewById(R.id.vp_content)).setCurrentItem(1, false);
    // Moving to page index 1 without animation and then idling lets that tab's fragment attach, so
    // findList can find it in the fragment manager.
    AppStart.idle();
    return imp;
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static void type(Activity a, int id, String value) {
    ((TextView) a.findViewById(id)).setText(value);
  }

  @Test
  public void a_doctorWritesVisitPrescriptionAndBothChatsGetItsCard() throws Exception {
    // Before anything is saved, the page shows the seeded patient and a total dose of 7; c_ later
    // sees the 3 saved here.
    HomeCommonActivity page = openVisitPrescription();
    assertEquals("患者  林小华", text(page, R.id.tv_member_name));
    assertEquals("7", text(page, R.id.et_total_dose));

    // import the classic prescription 降压经典方 (黄芪 10 × 3 元, 党参 6 × 4 元)
    ImportPrescriptionActivity imp = openImportOnClassicTab(page);
    RecyclerView list = findClassicList(imp);
    BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
    assertEquals("降压经典方", ((com.tortevex.mm.msg.work.model.bean.PrescriptionBean) adapter.getData().get(0)).prescriptName);
    // The item listener is called directly with position 0, the first classic template, which
    // makes the import screen finish with a result.
    adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
    assertTrue(imp.isFinishing());
    // Robolectric does not deliver activity results by itself, so the import screen's result
    // intent is handed back to the prescription page here.
    Shadows.shadowOf(page).receiveResult(imp.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(imp).getResultIntent());
    AppStart.idle();
    assertEquals("黄芪10克、党参6克", text(page, R.id.tv_prescription));

    // fees: drugs 54 元 per dose × 3 doses, consultation 1.13 元, agent fee 0.29 元 per dose × 3
    // (amounts that a double times 100 sends one fen short)
    type(page, R.id.et_total_dose, "3");
    type(page, R.id.et_fee, "1.13");
    type(page, R.id.et_agent_fee, "0.29");
    // Agent fee total: 0.29 per dose × 3 doses = 0.87.
    assertEquals("0.87", text(page, R.id.tv_agentall_fee));
    // Total: drugs (10 × 3 + 6 × 4 = 54 per dose) × 3 = 162, plus 1.13 consultation and 0.87 agent
    // fee, gives 164.
    assertEquals("164", text(page, R.id.tv_price_all));

    // a missing diagnosis is refused
    page.findViewById(R.id.btn_commit).performClick();
    // Commit is tapped before a diagnosis is filled in, and the page must refuse it with this
    // toast.
    assertEquals("请输入诊断结果！", ShadowToast.getTextOfLatestToast());

    type(page, R.id.et_consultation_result, "气虚");
    type(page, R.id.et_num, "2");
    type(page, R.id.et_advice, "饭后服用");
    // With diagnosis, count and advice filled in, committing sends the payment request and closes
    // the page.
    page.findViewById(R.id.btn_commit).performClick();
    AppStart.idle();
    assertEquals("已发送收款信息给用户。", ShadowToast.getTextOfLatestToast());
    assertTrue(page.isFinishing());

    JsonObject visit = AppStart.stored("visits").get(0);
    // Fees are stored in fen: 162 元 → 16200, 1.13 → 113, 0.87 → 87, so each must come out exact.
    assertEquals("16200", visit.get("visitFee").getAsString());
    assertEquals("113", visit.get("consultationFee").getAsString());
    assertEquals("87", visit.get("agentFee").getAsString());
    assertEquals("1", visit.get("prescriptState").getAsString());

    // the 用药方案 card in the doctor's chat with the patient opens the doctor's view: unpaid, remind the patient
    KMMDoctorChatActivity chat = WorkTest.firstPatientChat(WorkTest.workTab(doctor()));
    // tapCard finds the chat card by its title and taps the button with the given text.
    FreeVideoBookingTest.tapCard(chat, "用药方案", "查看详情");
    HomeCommonActivity forDoctor = AppStart.next(chat, HomeCommonActivity.class);
    assertEquals("患者未支付", text(forDoctor, R.id.tv_status));
    assertEquals("¥164.00", text(forDoctor, R.id.tv_price));
    assertEquals("黄芪10克、党参6克", text(forDoctor, R.id.tv_prescription));
    // The pay-tips link on the unpaid doctor view sends the reminder that the toast confirms.
    forDoctor.findViewById(R.id.tv_pay_tips).performClick();
    AppStart.idle();
    assertEquals("已提醒用户及时购药。", ShadowToast.getTextOfLatestToast());

    // the same card in the patient's chat (立即购药: a patient has no rule) opens the patient's view: drugs hidden and a pay bar; paying leaves it unpaid
    AppConfig.getInstance().clearUser();
    AppStart.idle();
    UserToDoctorChatActivity patientChat = MessagesTabTest.doctorChat(AppStart.signIn("13800000001"), "王建国");
    FreeVideoBookingTest.tapCard(patientChat, "用药方案", "立即购药");
    HomeCommonActivity forUser = AppStart.next(patientChat, HomeCommonActivity.class);
    assertEquals(View.GONE, forUser.findViewById(R.id.tv_prescription).getVisibility());
    assertEquals(View.VISIBLE, forUser.findViewById(R.id.tv_prescription_no_pay).getVisibility());
    assertEquals(View.VISIBLE, forUser.findViewById(R.id.ll_bottom).getVisibility());
    assertEquals("¥164.00", text(forUser, R.id.tv_price));
    // Tapping pay in the test environment must leave the stored prescriptState at 1, as the check
    // below shows.
    forUser.findViewById(R.id.bt_pay).performClick();
    AppStart.idle();
    assertEquals("1", AppStart.stored("visits").get(0).get("prescriptState").getAsString());
    AppConfig.getInstance().clearUser();
    // The user was cleared above, so the next @Before must do a full doctor sign-in rather than
    // reuse a session.
    signedIn = false;
  }

  private static RecyclerView findClassicList(ImportPrescriptionActivity imp) {
    return findList(imp, com.tortevex.mm.msg.work.ui.fragment.ClassicPrescriptionListFragment.class);
  }

  /**
   * Walks the import screen's attached fragments and returns the list of the first one of the
   * given type; it throws if that tab has not been created yet.
   */
  private static RecyclerView findList(ImportPrescriptionActivity imp, Class<?> type) {
    for (androidx.fragment.app.Fragment f : imp.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) {
        return ((com.tortevex.mm.msg.work.ui.BasePrescriptionListFragment) f).prescriptionList;
      }
    }
    throw new IllegalStateException("no list " + type.getSimpleName());
  }

  @Test
  public void b_detailPaidAndPaymentRecords() throws Exception {
    // Both ids come from the visit that a_ stored, so this method depends on a_ having run first.
    String id = AppStart.stored("visits").get(0).get("id").getAsString();
    String visitOrderId = AppStart.stored("visits").get(0).get("visitOrderId").getAsString();
    Bundle bundle = new Bundle();
    bundle.putString("PRESCRIPTION_KEY", id);

    // once the test marks it paid, the page shows the drugs and no pay bar
    assertTrue(AppStart.backend().markPaid(visitOrderId));
    // The detail page is opened by the prescription id rather than the visit id, so it loads the
    // record that a_ saved.
    HomeCommonActivity.startActivity(doctor(), 12, "用药方案", bundle);
    HomeCommonActivity forUser = AppStart.next(doctor(), HomeCommonActivity.class);
    assertEquals(View.VISIBLE, forUser.findViewById(R.id.ll_pay_success).getVisibility());
    assertEquals(View.VISIBLE, forUser.findViewById(R.id.tv_prescription).getVisibility());
    assertEquals(View.GONE, forUser.findViewById(R.id.ll_bottom).getVisibility());

    // payment records, from the doctor's Me tab (the last tab)
    com.google.android.material.bottomnavigation.BottomNavigationView nav = doctor().findViewById(R.id.navigation_view);
    // The last menu item's id is passed to setSelectedItemId, which is how the doctor's Me tab
    // gets selected.
    nav.setSelectedItemId(nav.getMenu().getItem(nav.getMenu().size() - 1).getItemId());
    AppStart.idle();
    doctor().findViewById(R.id.tv_prescription_income).performClick();
    VisitPrescriptlistActivity records = AppStart.next(doctor(), VisitPrescriptlistActivity.class);
    assertTrue(AppStart.shownTexts(records.getWindow().getDecorView()).toString(),
        AppStart.shownTexts(records.getWindow().getDecorView()).stream().anyMatch(s -> s.contains("林小华")));
    // The record line shows drugs 162 + consultation 1.13 = 163.13; the agent fee is not part of
    // this total.
    assertTrue(AppStart.shownTexts(records.getWindow().getDecorView()).contains("药品费用：162元 诊疗费：1.13元 合计：163.13元"));

    // an empty second page ends the paging; a picked date's new range pages again
    com.scwang.smart.refresh.layout.SmartRefreshLayout list = records.findViewById(R.id.refresh);
    // autoLoadMore returns false once the empty second page has been loaded, so it is used here to
    // check whether paging has ended.
    com.tortevex.mm.msg.clue.ui.fragment.Screens.pullUpToLoadMore(list);
    assertFalse(list.autoLoadMore());
    // by date: from today it is listed; up to yesterday it is not
    java.util.Calendar today = java.util.Calendar.getInstance();
    pickDate(records, R.id.all_begin_time, today);
    assertTrue(AppStart.shownTexts(records.getWindow().getDecorView()).stream().anyMatch(s -> s.contains("林小华")));
    assertTrue(list.autoLoadMore());
    HomeTabTest.settle();
    // An end date of yesterday excludes the record created today.
    today.add(java.util.Calendar.DAY_OF_MONTH, -1);
    pickDate(records, R.id.all_end_time, today);
    assertTrue(AppStart.shownTexts(records.getWindow().getDecorView()).stream().noneMatch(s -> s.contains("林小华")));
  }

  /**
   * Opens the date picker behind the given view, sets the day and confirms it, then idles so the
   * list reloads.
   */
  private static void pickDate(Activity a, int id, java.util.Calendar day) {
    a.findViewById(id).performClick();
    android.app.DatePickerDialog picker = (android.app.DatePickerDialog) AppStart.latestDialog();
    // Calendar.MONTH is zero-based, which is the same form updateDate expects.
    picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.idle();
  }

  @Test
  public void c_templateWithDrugSearchAndMultiple() throws Exception {
    HomeCommonActivity visitPage = openVisitPrescription();
    // The history tab must list the prescription from the visit saved in a_.
    assertEquals("3", text(visitPage, R.id.et_total_dose)); // remembered from the saved prescription
    ImportPrescriptionActivity imp = openImportOnClassicTab(visitPage);
    // the history tab holds the prescription of the saved visit
    assertEquals("降压经典方", ((com.tortevex.mm.msg.work.model.bean.PrescriptionBean)
        ((BaseQuickAdapter<?, ?>) findList(imp, com.tortevex.mm.msg.work.ui.fragment.PrescriptionHistoryListFragment.class)
            .getAdapter()).getData().get(0)).prescriptName);
    // The add button on the import screen opens a new template editor.
    imp.findViewById(R.id.tv_add).performClick();
    HomeCommonActivity add = AppStart.next(imp, HomeCommonActivity.class);

    // herbs (中药材), type part of a name, pick the tip
    ((android.widget.RadioButton) add.findViewById(R.id.buttonZyc)).setChecked(true);
    // The single character matches only one herb, so the tip list holds exactly one entry.
    type(add, R.id.et_drug_name, "黄");
    AppStart.idle();
    // The tip list is a popup window, so it is read from the application shadow rather than from
    // the activity.
    PopupWindow tips = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    RecyclerView rv = tips.getContentView().findViewById(R.id.rv_drug);
    BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
    assertEquals(1, adapter.getData().size());
    adapter.getOnItemClickListener().onItemClick(adapter, rv, 0);
    // Picking the tip fills in the herb's default amount of 10 and its price, 10 × 3 元 = 30.
    assertEquals("10", text(add, R.id.et_drug_num));
    assertEquals("¥30.0000", text(add, R.id.tv_price));

    // the multiple dialog starts at 0, never goes below 0, and confirming multiplies each amount
    add.findViewById(R.id.tv_add).performClick();
    android.app.Dialog dialog = AppStart.latestDialog();
    TextView multiple = dialog.findViewById(R.id.tv_multiple);
    assertEquals("0", multiple.getText().toString());
    dialog.findViewById(R.id.iv_add).performClick();
    dialog.findViewById(R.id.iv_subtract).performClick();
    dialog.findViewById(R.id.iv_subtract).performClick();
    assertEquals("0", multiple.getText().toString());
    multiple.setText("2");
    // Counter: starts at 0, +1 → 1, −1 → 0, −1 stays 0; set to 2, +1 → 3; confirming gives 10 × 3
    // = 30 and ¥90.
    dialog.findViewById(R.id.iv_add).performClick();
    dialog.findViewById(R.id.tv_confirm).performClick();
    assertEquals("30", text(add, R.id.et_drug_num));
    assertEquals("¥90.0000", text(add, R.id.tv_price));

    // save under a name; the classic list then holds it
    add.findViewById(R.id.bt_commit).performClick();
    android.app.Dialog name = AppStart.latestDialog();
    ((TextView) name.findViewById(R.id.et_name)).setText("补气方");
    // The name dialog's confirm saves the template and closes the editor.
    name.findViewById(R.id.tv_confirm).performClick();
    AppStart.idle();
    assertTrue(add.isFinishing());
    // The saved template is found by its name; its id and amount lists must begin with the picked
    // herb's entries.
    JsonObject saved = AppStart.stored("prescripts").stream().filter(p -> "补气方".equals(p.get("prescriptName").getAsString()))
        .findFirst().get();
    assertTrue(saved.get("drugIds").getAsString().startsWith("3"));
    assertTrue(saved.get("drugNums").getAsString().startsWith("30"));
  }
}
