package com.tortevex.mm.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tortevex.mm.AppStart;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays WeChat's part, as no WeChat app is installed here: opens the app's WeChat entry screen as
 * the SDK does and hands it WeChat's answer.
 */
public final class WeChat {
  private WeChat() {}

  public static Activity answers(Class<? extends Activity> screen, BaseResp resp) {
    Activity entry = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    ((IWXAPIEventHandler) entry).onResp(resp);
    assertTrue(entry.isFinishing());
    AppStart.idle();
    return entry;
  }

  /** WeChat Pay's answer with the error code (BaseResp.ErrCode). */
  public static Activity pays(int errCode) {
    PayResp resp = new PayResp();
    resp.errCode = errCode;
    return answers(WXPayEntryActivity.class, resp);
  }
}
