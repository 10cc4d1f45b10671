/*
 * Checks the app's user store and its display formatting. A user saved through the DAO is read
 * back, marks the app as signed in, and is cleared both in memory and in the database on sign-out.
 * Counts and amounts in hundredths are formatted as the screens show them.
 */
package com.tortevex.mm.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.login.dao.UserInfoDao;
import com.tortevex.mm.me.login.dao.UserInfoDaoManager;
import com.tortevex.mm.utils.CommUtil;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the app's own data and utility classes hold for the jobs. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

  @Test
  public void theStoredUserIsReadBackAndSignOutClearsItEverywhere() throws Exception {
    UserInfoDao dao = UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao();
    UserInfoBean user = new UserInfoBean();
    user.phone = "13800000001";
    user.userId = "2001";
    user.token = "t";
    dao.insertItem(user);
    assertEquals("2001", dao.getUserInfo().get(0).userId);

    // isLogin reads the user that AppConfig holds in memory, so the stored user is put there
    // first.
    AppConfig.getInstance().userInfo = dao.getUserInfo().get(0);
    assertTrue(AppConfig.getInstance().isLogin());
    AppConfig.getInstance().clearUser();
    assertFalse(AppConfig.getInstance().isLogin());
    // The database delete is asynchronous, so the emptiness check waits up to five seconds for a
    // latch task queued behind the delete.
    CountDownLatch written = new CountDownLatch(1);
    ExecutorManager.run(written::countDown); // runs after the delete, on the same thread
    assertTrue(written.await(5, TimeUnit.SECONDS));
    assertTrue(dao.getUserInfo().isEmpty());
  }

  @Test
  public void countsAndAmountsAsTheScreensShowThem() {
    assertEquals("0", CommUtil.formatNum(null));
    assertEquals("9999", CommUtil.formatNum(9999));
    // 9999 still shows whole, while 12345 shows as 1.2w, in ten-thousands with one decimal.
    assertEquals("1.2w", CommUtil.formatNum(12345));
    // Amounts are given in hundredths, so 1999 becomes 19.99; null becomes 0.00, just as a null
    // count becomes "0".
    assertEquals("19.99", CommUtil.getAmountF2Y(1999));
    assertEquals("0.00", CommUtil.getAmountF2Y(null));
  }
}
