package com.tortevex.mm.me.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortevex.mm.AppStart;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.me.login.dao.UserInfoDaoManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J03, J04: the one-key screen falls back to the code login, and a right code signs in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

  @Test
  public void rightCodeSignsInStoresTheUserAndShowsTheRolesTabs() {
    MainActivity main = AppStart.signIn("13800000002");
    assertTrue(AppConfig.getInstance().isLogin());
    assertEquals("13800000002", AppConfig.getInstance().userInfo.phone);
    assertEquals("13800000002",
        UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().getUserInfo().get(0).phone);
    List<String> texts = AppStart.shownTexts(main.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("工作台"));
  }
}
