/*
 * Takes one signed-in patient through a free video booking and then switches to the doctor's side.
 * It buys the monthly membership from the member tab, reads the unpaid order by reflection and
 * marks it paid on the test backend. It then books the video slot with the lowest bookable index
 * of doctor 101, whose button reads 免费预约 and which opens the result page without the add-case
 * button. The case is filled from the 病情信息 card in the patient's chat, and after the user is
 * cleared, the doctor's first patient chat shows the card, and its panel entry shows the saved
 * case.
 */
package com.tortevex.mm.home.ui.fragment;

import static com.tortevex.mm.home.ui.fragment.BookVisitTest.find;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tap;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.group.ui.DoctorGroupTest;
import com.tortevex.mm.home.ui.activity.SickCaseListActivity;
import com.tortevex.mm.msg.user.chat.UserToDoctorChatActivity;
import com.tortevex.mm.msg.user.ui.fragment.MessagesTabTest;
import com.tortevex.mm.msg.work.ui.activity.DoctorChatTest;
import com.tortevex.mm.msg.work.ui.activity.KMMDoctorChatActivity;
import com.tortevex.mm.msg.work.ui.fragment.WorkTest;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.home.model.bean.ArrangeWaterListDTO;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.member.ui.activity.MemberCommonActivity;
import com.tortevex.mm.member.ui.fragment.MemberFragment;
import com.tortevex.mm.member.ui.fragment.RegisteredMemberFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Video visit: a member's free booking goes straight to the result page (PaySuccessFragment);
 * the backend's 病情信息 card of it opens the case form, whose case the doctor sees.
 * The membership order is paid only by this test's own call to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeVideoBookingTest {

  @Test
  public void aMembersVideoBookingIsFreeAndShowsTheResultPage() throws Exception {
    MainActivity main = AppStart.signIn("13800000001");
    // buy the monthly membership: the app's order stays unpaid until the test marks it paid
    main.getBinding().vpMain.setCurrentItem(3, false);
    AppStart.idle();
    tap(find(main, MemberFragment.class).getView().findViewById(R.id.open_member));
    MemberCommonActivity buy = AppStart.next(main, MemberCommonActivity.class);
    tap(buy.findViewById(R.id.tv_pay));
    // The order is a private field, so reflection reads it from the form that made it.
    java.lang.reflect.Field order = RegisteredMemberFragment.class.getDeclaredField("bookServiceBean");
    order.setAccessible(true);
    BookServiceBean vipOrder = (BookServiceBean) order.get(find(buy, RegisteredMemberFragment.class));
    // markPaid must report true; the booking below is expected to be free only with a paid
    // membership.
    assertTrue(AppStart.backend().markPaid(vipOrder.regOrderId));

    // 医生 tab → 王建国 → 视频看诊 → a slot → 免费预约
    main.getBinding().vpMain.setCurrentItem(1, false);
    AppStart.idle();
    HomeFragment home = find(main, HomeFragment.class);
    int row = -1;
    for (int i = 0; i < home.datas.size(); i++) {
      // The last doctor row with uid 101 is taken; if there is none, row stays -1.
      if (home.datas.get(i).getItemType() == 0 && home.datas.get(i).doctorUid == 101) row = i;
    }
    tapRow(home.adapter, null, row);
    DoctorDetailActivity detail = AppStart.next(main, DoctorDetailActivity.class);
    DoctorListFragment video = null;
    for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
      // The DoctorListFragment of type 1 is taken as the video slots.
      if (f instanceof DoctorListFragment && ((DoctorListFragment) f).type == 1) video = (DoctorListFragment) f;
    }
    List<ArrangeWaterListDTO> slots = video.adapter.getData();
    int slot = -1;
    // Walking backwards and overwriting leaves the lowest index with a non-null sn.
    for (int i = slots.size() - 1; i >= 0; i--) if (slots.get(i).sn != null) slot = i;
    tapRow(video.adapter, null, slot);
    HomeCommonActivity book = AppStart.next(detail, HomeCommonActivity.class);
    assertEquals("免费预约", ((android.widget.TextView) book.findViewById(R.id.tv_pay)).getText().toString());
    tap(book.findViewById(R.id.tv_pay));
    // The free booking closes the form and starts the result page directly, with no WeChat step.
    assertTrue(book.isFinishing());
    HomeCommonActivity result = AppStart.next(book, HomeCommonActivity.class);
    assertTrue(find(result, PaySuccessFragment.class) != null);
    assertTrue(result.findViewById(R.id.btn_back_order).isShown());
    // The add-case button stays hidden; the case is filled from the chat card below instead.
    assertFalse(result.findViewById(R.id.btn_add_case).isShown());

    // the doctor's 病情信息 card of the booking waits in the patient's chat with him; it opens the case form
    UserToDoctorChatActivity chat = MessagesTabTest.doctorChat(main, "王建国");
    // The last regwaters record is this booking; its regOrderId must reach the doctor's case list.
    String booked = AppStart.stored("regwaters").get(AppStart.stored("regwaters").size() - 1).get("regOrderId").getAsString();
    tapCard(chat, "病情信息", "未填写");
    HomeCommonActivity form = AppStart.next(chat, HomeCommonActivity.class);
    assertTrue(find(form, SickInfoAddFragment.class) != null);
    form.findViewById(R.id.tv_addr_area).performClick();
    AppStart.idle();
    RecyclerView area = AppStart.latestDialog().findViewById(R.id.rv_dialog);
    // Row 1 three times picks 广东省, 广州市 and 天河区, one level after another.
    for (int i = 0; i < 3; i++) tapRow((BaseQuickAdapter<?, ?>) area.getAdapter(), area, 1);
    ((TextView) form.findViewById(R.id.et_address)).setText("健康路2号");
    ((TextView) form.findViewById(R.id.et_height)).setText("175");
    ((TextView) form.findViewById(R.id.et_weight)).setText("70");
    ((TextView) form.findViewById(R.id.et_describe_content)).setText("头晕三天");
    tap(form.findViewById(R.id.tv_save));
    assertEquals("病例保存成功！", ShadowToast.getTextOfLatestToast());

    // the doctor sees the card and, under 查看病例 (the "+" panel) of his chat with the patient, the saved case
    AppConfig.getInstance().clearUser();
    AppStart.idle();
    KMMDoctorChatActivity doctorChat = WorkTest.firstPatientChat(WorkTest.workTab());
    assertTrue(AppStart.shownTexts(DoctorGroupTest.messages(doctorChat)).contains("病情信息"));
    RecyclerView menu = DoctorChatTest.findMenu(doctorChat.getWindow().getDecorView());
    // Menu entry 2 opens SickCaseListActivity, whose intent must carry the booked order id.
    tapRow((BaseQuickAdapter<?, ?>) menu.getAdapter(), menu, 2);
    SickCaseListActivity cases = AppStart.next(doctorChat, SickCaseListActivity.class);
    assertEquals(booked, cases.getIntent().getStringExtra("REG_ORDER_ID_KEY"));
    assertTrue(AppStart.shownTexts(cases.getWindow().getDecorView()).toString(),
        AppStart.shownTexts(cases.getWindow().getDecorView()).contains("头晕三天"));
  }

  /** Taps the last card of the chat that shows the title and the status, as a user does. */
  static void tapCard(Activity chat, String title, String status) {
    // Scans only the rows attached to the list now, and the last row showing both texts wins; the
    // parent of its tv_title is tapped. If no row matches, card stays null and the tap throws.
    RecyclerView list = DoctorGroupTest.messages(chat);
    View card = null;
    for (int i = 0; i < list.getChildCount(); i++) {
      List<String> shown = AppStart.shownTexts(list.getChildAt(i));
      if (shown.contains(title) && shown.contains(status)) card = list.getChildAt(i).findViewById(R.id.tv_title);
    }
    tap((View) card.getParent());
  }
}
