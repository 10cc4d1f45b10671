/*
 * Drives the case form of visit 13001 as the signed-in patient: each save with a required field
 * still empty is checked against its refusal toast, then an area is picked from the three-level
 * dialog, an album photo is returned and uploaded, and the save is checked against the stored
 * userCases record. The same HomeCommonActivity is then opened as page 8, the user's case list,
 * and as page 7, one visit's case, where the save-image and copy actions are checked through
 * toasts and the clipboard. The helpers read and set TextViews by id and drain the main looper
 * with AppStart.idle after taps.
 */
package com.tortevex.mm.home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.me.ui.dialog.DialogChangeHeadIcon;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The patient (13800000001) fills the case of visit 13001, then its list and detail. */
@RunWith(RobolectricTestRunner.class)
public class CaseTest {

  /**
   * The cast assumes the id names a TextView or a subclass such as an EditText.
   */
  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /**
   * Sets the whole value at once instead of typing key by key, so any text watcher on the field
   * sees it in one change.
   */
  private static void type(Activity a, int id, String value) {
    ((TextView) a.findViewById(id)).setText(value);
  }

  /**
   * Drains the looper so the validation and any request answer run before the toast is read; if a
   * tap shows no toast, the previous one is returned.
   */
  private static String saveAndToast(Activity a) {
    a.findViewById(R.id.tv_save).performClick();
    AppStart.idle();
    return ShadowToast.getTextOfLatestToast();
  }

  /** Taps row i of the list that the latest dialog shows, and lets the next list load. */
  private static void pick(Dialog dialog, int i) {
    // Looks the list up again on each call, so repeated calls on one dialog reach whichever level
    // it shows after the previous pick.
    RecyclerView rv = dialog.findViewById(R.id.rv_dialog);
    BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
    // Calls the adapter's listener directly, so the row view need not be laid out; the position
    // indexes the adapter data.
    adapter.getOnItemClickListener().onItemClick(adapter, rv, i);
    AppStart.idle();
  }

  @Test
  public void j19_fillCaseWithImageThenListAndDetail() throws Exception {
    MainActivity main = AppStart.signIn("13800000001");
    Bundle bundle = new Bundle();
    bundle.putString("data", "13001");
    // Page 4, with the visit id under data, is the case form; AppStart.next then takes the started
    // HomeCommonActivity.
    HomeCommonActivity.startActivity(main, 4, "病情信息", bundle);
    HomeCommonActivity form = AppStart.next(main, HomeCommonActivity.class);
    assertEquals("林小华 男 36岁", text(form, R.id.tv_visitor));

    // missing fields are refused one by one, in screen order
    assertEquals("请选择收货省份城市", saveAndToast(form));
    form.findViewById(R.id.tv_addr_area).performClick();
    AppStart.idle();
    Dialog area = AppStart.latestDialog();
    // Row 0 of each level is its title, so row 1 three times gives 广东省, then 广州市, then 天河区.
    pick(area, 1);
    pick(area, 1);
    pick(area, 1);
    assertEquals("广东省广州市天河区", text(form, R.id.tv_addr_area));
    // The expected text ends in a space, and assertEquals compares the whole string.
    assertEquals("请填写您的地址以便药品准确送达 ", saveAndToast(form));
    type(form, R.id.et_address, "健康路2号");
    type(form, R.id.et_height, "175");
    type(form, R.id.et_weight, "70");
    assertEquals("请详细描述您的病情 ", saveAndToast(form));
    type(form, R.id.et_describe_content, "头晕三天");
    // 头晕三天 is four characters, so the counter reads 4 of 500.
    assertEquals("4/500字以内", text(form, R.id.tv_number));
    ((RadioButton) form.findViewById(R.id.rb_llergic_history_has)).setChecked(true);
    // Once 有 is checked, the allergy description is required, so this save is refused.
    assertEquals("请详细描述您的过敏史 ", saveAndToast(form));
    type(form, R.id.et_llergic_history, "青霉素");

    // add a picture from the album: it is uploaded
    RecyclerView pics = form.findViewById(R.id.rv_case_pic);
    // Position 0 is the only entry before a picture is added; after the upload the data holds two
    // items.
    BaseQuickAdapter<?, ?> picAdapter = (BaseQuickAdapter<?, ?>) pics.getAdapter();
    picAdapter.getOnItemClickListener().onItemClick(picAdapter, pics, 0);
    DialogChangeHeadIcon choose = (DialogChangeHeadIcon) AppStart.latestDialog();
    choose.getTvPickPhone().performClick();
    // Robolectric records the album intent instead of running it, so the test supplies the answer
    // itself.
    Intent pickIntent = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
    // Three bytes are enough, since only the URL that comes back is checked.
    File photo = File.createTempFile("case", ".jpg");
    Files.write(photo.toPath(), new byte[] {1, 2, 3});
    // Passing the recorded request intent lets the shadow deliver the result to the request the
    // form made.
    Shadows.shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    AppStart.idle();
    assertEquals(2, picAdapter.getData().size());
    // Index 1 is the uploaded picture's URL, which the stored case must carry as describeUrl.
    String url = (String) picAdapter.getData().get(1);

    assertEquals("病例保存成功！", saveAndToast(form));
    // A successful save starts MainActivity with the extra page set to 2.
    Intent back = Shadows.shadowOf(form).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    assertEquals(2, back.getIntExtra("page", 0));
    // The first userCases record holds user 2001, the upload URL and the allergy text.
    JsonObject saved = AppStart.stored("userCases").get(0);
    assertEquals("2001", saved.get("userId").getAsString());
    assertEquals(url, saved.get("describeUrl").getAsString());
    assertEquals("青霉素", saved.get("allergy").getAsString());

    // every case of the user (as UserInfoFragment opens it)
    Bundle user = new Bundle();
    // Page 8 gets the user id under USER_KEY; the single case saved above gives one row.
    user.putString("USER_KEY", "2001");
    HomeCommonActivity.startActivity(main, 8, "查看病历", user);
    HomeCommonActivity list = AppStart.next(main, HomeCommonActivity.class);
    RecyclerView cases = list.findViewById(R.id.rv_case_sick);
    assertEquals(1, cases.getAdapter().getItemCount());

    // the case of this visit, with copy actions
    Bundle visit = new Bundle();
    visit.putString("data", "13001");
    // Page 7 gets the visit id under both data and REG_ORDER_ID_KEY.
    visit.putString("REG_ORDER_ID_KEY", "13001");
    HomeCommonActivity.startActivity(main, 7, "病情信息", visit);
    HomeCommonActivity detail = AppStart.next(main, HomeCommonActivity.class);
    // The picked area and the typed street are joined with no separator: 广东省广州市天河区 + 健康路2号.
    assertEquals("广东省广州市天河区健康路2号", text(detail, R.id.tv_address));
    // Save image opens an alert, and confirming it gives the success toast.
    detail.findViewById(R.id.tv_image_save).performClick();
    ((com.tortevex.mm.me.ui.dialog.DialogAlert) AppStart.latestDialog()).getTvOk().performClick();
    assertEquals("图片保存成功。", ShadowToast.getTextOfLatestToast());
    ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
    // The clipboard is read after each copy: first the signed-in mobile, then the ID number.
    detail.findViewById(R.id.tv_copy_mobile).performClick();
    assertEquals("13800000001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    detail.findViewById(R.id.tv_copy_card).performClick();
    // The ID copy's toast is read after draining the looper; the mobile copy is checked only
    // through the clipboard.
    AppStart.idle();
    assertEquals("身份证已复制", ShadowToast.getTextOfLatestToast());
    assertEquals("440106199001011234", clip.getPrimaryClip().getItemAt(0).getText().toString());
  }
}
