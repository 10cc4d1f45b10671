/*
 * Tests, in name order, three staff pages. The label page records a user's intended doctors and
 * departments, the bind page claims a patient by phone, and the visitor list shows visitors
 * brought by shares and unbinds them. Each page is opened the way the app opens it, through
 * MsgCommonActivity with a tag or through the clue tab's popup menu. Results are checked on screen
 * and also by reading the stored user record back from the backend through Screens.post. The
 * static main is rebuilt whenever Robolectric has moved on to a new application between methods.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.user.model.bean.MsgSignLabelBean;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign labels, binding a patient by phone, unbinding the visitors a share brought. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LabelBindTest {
  private static MainActivity main;

  /**
   * Returns the staff main screen, building it again when the cached one belongs to an earlier
   * method's application.
   */
  private static MainActivity main() {
    if (main == null || main.getApplication() != RuntimeEnvironment.getApplication()) {
      main = Screens.staffMain();
    }
    return main;
  }

  /** Opens the labels of a user as the conversation list's "打标签" does. */
  private static SignLabelFragment labels(String userId, MsgSignLabelBean doctor, MsgSignLabelBean dept) {
    Bundle bundle = new Bundle();
    bundle.putString("userId", userId);
    ArrayList<MsgSignLabelBean> doctors = new ArrayList<>();
    ArrayList<MsgSignLabelBean> depts = new ArrayList<>();
    // A null doctor or department becomes an empty list, not a missing key, so both keys are
    // always in the bundle.
    if (doctor != null) doctors.add(doctor);
    if (dept != null) depts.add(dept);
    bundle.putParcelableArrayList("intentiondoct", doctors);
    bundle.putParcelableArrayList("intentiondept", depts);
    // Waits out the one-second guard so the label page is allowed to open.
    Screens.waitClickWindow();
    MsgCommonActivity.startActivity(main(), MsgCommonActivity.SIGN_LABEL, "打标签", bundle);
    return Screens.fragment(AppStart.next(main, MsgCommonActivity.class), SignLabelFragment.class);
  }

  /**
   * Builds a label with only id and name set, the two fields these tests pass in and compare.
   */
  private static MsgSignLabelBean bean(String id, String name) {
    MsgSignLabelBean b = new MsgSignLabelBean();
    b.id = id;
    b.name = name;
    return b;
  }

  /**
   * Lists the first text of each grid cell in order. The add tile is included, so a grid with no
   * labels reads as the add tile alone.
   */
  private static List<String> tiles(RecyclerView grid) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < grid.getAdapter().getItemCount(); i++) out.add(Screens.rowTexts(grid, i).get(0));
    return out;
  }

  /** Taps the doctor grid's add tile and picks the doctor in the picker that it opens. */
  private static void pickDoctor(SignLabelFragment page, String name) {
    Screens.waitClickWindow();
    // Position 0 of the doctor grid is the add tile.
    Screens.tapRow(page.binding.rvDoctor, 0);
    ShadowActivity host = Shadows.shadowOf(page.getActivity());
    // Takes the pending request without running it. The picker is then started by hand from that
    // same intent.
    Intent request = host.getNextStartedActivityForResult().intent;
    assertEquals(MsgCommonActivity.SIGN_SELECT_DOCTOR, request.getIntExtra(MsgCommonActivity.TAG, 0));
    MsgCommonActivity picker = (MsgCommonActivity) AppStart.start(request);
    RecyclerView doctors = Screens.fragment(picker, SelectSignDoctorFragment.class).binding.rvSearch;
    // Only the first row showing the name is tapped. If no row matches, nothing is tapped and the
    // isFinishing assertion fails.
    for (int i = 0; i < doctors.getAdapter().getItemCount(); i++) {
      if (Screens.rowTexts(doctors, i).contains(name)) {
        Screens.tapRow(doctors, i);
        break;
      }
    }
    assertTrue(picker.isFinishing());
    // Hands the picker's result code and intent back to the label page, as the system would when
    // the picker returns.
    host.receiveResult(request, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    AppStart.idle();
  }

  /** Taps the department grid's add tile and a department of the dialog that it shows. */
  private static void toggleDept(SignLabelFragment page, String name) {
    Screens.tapRow(page.binding.rvDept, 0);
    Dialog dialog = AppStart.latestDialog();
    // The department list is looked up in the dialog shown last, the one the add tile just opened.
    RecyclerView depts = dialog.findViewById(R.id.rv_dialog);
    for (int i = 0; i < depts.getAdapter().getItemCount(); i++) {
      if (Screens.rowTexts(depts, i).contains(name)) {
        // Each tap toggles a department, and the second test relies on a second tap unticking it.
        Screens.tapRow(depts, i);
        break;
      }
    }
    dialog.dismiss();
  }

  /**
   * Reads the stored user record from the result object, so a save is checked where it actually
   * lands.
   */
  private static JsonObject user(String userId) throws Exception {
    return Screens.post("/api/baseinfo/b-user-info/queryUserInfoExt", "userId", userId).getAsJsonObject("result");
  }

  @Test
  public void a_labelsAddAndRemoveDoctorsAndDepartmentsAndAreSaved() throws Exception {
    SignLabelFragment page = labels("2011", bean("101", "王建国"), bean("1", "心内科"));
    // A page opened with one doctor and one department shows the add tile first and the passed
    // label after it.
    assertEquals(List.of("添加", "王建国"), tiles(page.binding.rvDoctor));
    assertEquals(List.of("添加", "心内科"), tiles(page.binding.rvDept));

    pickDoctor(page, "李晓梅");
    toggleDept(page, "消化内科");
    // Index 1 is the old department tile, since the add tile holds index 0.
    Screens.tapRow(page.binding.rvDept, 1); // 心内科 is removed
    assertEquals(List.of("添加", "王建国", "李晓梅"), tiles(page.binding.rvDoctor));
    assertEquals(List.of("添加", "消化内科"), tiles(page.binding.rvDept));

    page.binding.btnSave.performClick();
    AppStart.idle();
    assertEquals("意向已经成功保存。", ShadowToast.getTextOfLatestToast());
    assertTrue(page.getActivity().isFinishing());
    JsonObject u = user("2011");
    // Doctors are saved as comma-joined ids and names in grid order. 101 is the doctor passed in,
    // and 102 is the one picked.
    assertEquals("101,102", u.get("doctorUids").getAsString());
    assertEquals("王建国,李晓梅", u.get("doctorNames").getAsString());
    // Only the department picked in the dialog remains, stored as id 2.
    assertEquals("2", u.get("hosdeptIds").getAsString());
    assertEquals("消化内科", u.get("hosdeptNames").getAsString());
  }

  @Test
  public void b_addTileStaysFirstAPickedDoctorIsNotAddedTwiceAndATapRemovesATile() throws Exception {
    SignLabelFragment page = labels("2012", null, null);
    // Picking the same doctor twice must leave a single tile.
    pickDoctor(page, "张伟");
    pickDoctor(page, "张伟");
    assertEquals(List.of("添加", "张伟"), tiles(page.binding.rvDoctor));
    // Tapping a label tile, not the add tile, removes that label.
    Screens.tapRow(page.binding.rvDoctor, 1);
    assertEquals(List.of("添加"), tiles(page.binding.rvDoctor));

    toggleDept(page, "眼科");
    assertEquals(List.of("添加", "眼科"), tiles(page.binding.rvDept));
    toggleDept(page, "眼科"); // ticked off again in the dialog
    assertEquals(List.of("添加"), tiles(page.binding.rvDept));

    page.binding.btnSave.performClick();
    AppStart.idle();
    // With every doctor removed, the stored doctor ids are an empty string, not a missing field.
    assertEquals("", user("2012").get("doctorUids").getAsString());
  }

  /** Opens an entry of the clue tab's top menu. */
  private static MsgCommonActivity menu(int entry) {
    // Opens the clue tab's popup from its add button, then clicks the entry by view id inside the
    // popup's content view.
    CuleFragment clues = Screens.fragment(main(), CuleFragment.class);
    clues.binding.imAdd.performClick();
    Screens.waitClickWindow();
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    return AppStart.next(main, MsgCommonActivity.class);
  }

  /**
   * Returns the latest toast, the only outcome the refusal cases check.
   */
  private static String bind(BindPatientFragment page, String phone) {
    page.binding.inputPhone.setText(phone);
    page.binding.allBtn.performClick();
    AppStart.idle();
    return ShadowToast.getTextOfLatestToast();
  }

  @Test
  public void c_bindingByPhoneOpensTheChat() throws Exception {
    MsgCommonActivity host = menu(R.id.ll_bind);
    BindPatientFragment page = Screens.fragment(host, BindPatientFragment.class);
    Screens.waitClickWindow();
    // A successful bind shows its toast and opens the chat with the bound user.
    assertEquals("用户绑定成功。", bind(page, "13900000004"));
    Intent chat = Screens.started(host);
    assertEquals(KMMSeviceChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("2014", chat.getStringExtra("conversationId"));
    // A successful bind also closes the bind page.
    assertTrue(host.isFinishing());
    // The bound user's record now names the signed-in staff as serviceUserId, and bindSource
    // records how it was bound.
    assertEquals("2003", user("2014").get("serviceUserId").getAsString());
    assertEquals(1, user("2014").get("bindSource").getAsInt()); // 客服主动绑定
  }

  @Test
  public void d_bindRefusesAnEmptyShortOrUnknownPhone() {
    MsgCommonActivity host = menu(R.id.ll_bind);
    BindPatientFragment page = Screens.fragment(host, BindPatientFragment.class);
    // Covers an empty input, a seven-digit number and a well-formed number with no account. Each
    // is refused with its own toast.
    assertEquals("手机号码不能为空", bind(page, ""));
    assertEquals("请输入正确手机号", bind(page, "1390000"));
    assertEquals("用户不存在", bind(page, "13999999999"));
    // After the refusals the page stays open and has started no other screen.
    assertFalse(host.isFinishing());
    assertTrue(Screens.started(host) == null);
  }

  @Test
  public void e_visitorsThatTheSharesBroughtAreListedAndUnbound() throws Exception {
    MsgCommonActivity host = menu(R.id.ll_jiebang);
    JiebangListFragment page = Screens.fragment(host, JiebangListFragment.class);
    // Searching with an empty input lists every visitor.
    page.binding.tvSearch.performClick();
    AppStart.idle();
    RecyclerView visitors = page.binding.rvApponit;
    assertEquals(3, visitors.getAdapter().getItemCount());
    List<String> row = Screens.rowTexts(visitors, 1);
    assertTrue(row.toString(), row.contains("赵奶奶") && row.contains("登陆账号：13900000001"));

    // The row's edit button opens a confirm dialog, and its positive button performs the unbind.
    Screens.row(visitors, 1).findViewById(R.id.tvAddVisitorEdit).performClick();
    ((AlertDialog) AppStart.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.idle();
    assertEquals("解绑成功。", ShadowToast.getTextOfLatestToast());
    // The row leaves the list at once, and a new search below confirms the backend no longer
    // returns it.
    assertEquals(2, visitors.getAdapter().getItemCount());
    page.binding.tvSearch.performClick();
    AppStart.idle();
    assertEquals(2, visitors.getAdapter().getItemCount());
    assertFalse(Screens.rowTexts(visitors, 0).contains("赵奶奶") || Screens.rowTexts(visitors, 1).contains("赵奶奶"));
  }
}
