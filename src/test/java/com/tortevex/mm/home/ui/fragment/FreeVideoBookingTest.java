package com.tortevex.mm.home.ui.fragment;

import static com.tortevex.mm.home.ui.fragment.BookVisitTest.find;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tap;
import static com.tortevex.mm.home.ui.fragment.BookVisitTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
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

/**
 * J14, video visit: a member's free booking goes straight to the result page (PaySuccessFragment).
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
    java.lang.reflect.Field order = RegisteredMemberFragment.class.getDeclaredField("bookServiceBean");
    order.setAccessible(true);
    BookServiceBean vipOrder = (BookServiceBean) order.get(find(buy, RegisteredMemberFragment.class));
    assertTrue(AppStart.backend().markPaid(vipOrder.regOrderId));

    // 医生 tab → 王建国 → 视频看诊 → a slot → 免费预约
    main.getBinding().vpMain.setCurrentItem(1, false);
    AppStart.idle();
    HomeFragment home = find(main, HomeFragment.class);
    int row = -1;
    for (int i = 0; i < home.datas.size(); i++) {
      if (home.datas.get(i).getItemType() == 0 && home.datas.get(i).doctorUid == 101) row = i;
    }
    tapRow(home.adapter, null, row);
    DoctorDetailActivity detail = AppStart.next(main, DoctorDetailActivity.class);
    DoctorListFragment video = null;
    for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
      if (f instanceof DoctorListFragment && ((DoctorListFragment) f).type == 1) video = (DoctorListFragment) f;
    }
    List<ArrangeWaterListDTO> slots = video.adapter.getData();
    int slot = -1;
    for (int i = slots.size() - 1; i >= 0; i--) if (slots.get(i).sn != null) slot = i;
    tapRow(video.adapter, null, slot);
    HomeCommonActivity book = AppStart.next(detail, HomeCommonActivity.class);
    assertEquals("免费预约", ((android.widget.TextView) book.findViewById(R.id.tv_pay)).getText().toString());
    tap(book.findViewById(R.id.tv_pay));
    assertTrue(book.isFinishing());
    HomeCommonActivity result = AppStart.next(book, HomeCommonActivity.class);
    assertTrue(find(result, PaySuccessFragment.class) != null);
    assertTrue(result.findViewById(R.id.btn_back_order).isShown());
    assertFalse(result.findViewById(R.id.btn_add_case).isShown());
  }
}
