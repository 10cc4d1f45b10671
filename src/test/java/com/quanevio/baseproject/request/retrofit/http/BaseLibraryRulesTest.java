/*
 * Pins down base-library behaviour that the screens depend on: string emptiness and joining, the
 * weekday and date formatting of registration and prescription dates, LiveData bus delivery, the
 * codes that ExceptionHandle gives HTTP, data and connection errors, and that ObjectLoader ties a
 * request's lifetime to its activity. Robolectric supplies the main looper and the activities that
 * the last two tests need.
 */
package com.quanevio.baseproject.request.retrofit.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.StringUtils;
import io.reactivex.Observable;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import retrofit2.HttpException;
import retrofit2.Response;

/** The base library's rules that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryRulesTest {

  @Test
  public void stringAndDateRulesAsTheirCallersUseThem() {
    assertTrue(StringUtils.isEmpty((String) null) && StringUtils.isEmpty(""));
    assertEquals("a,b,c", StringUtils.concatSpiltWith(",", Arrays.asList("a", "b", "c")));
    // the week of a "yyyy-MM-dd" registration date, and "" for one that can't be read
    assertEquals("周三", DateUtils.dateToWeek("2026-12-16"));
    assertEquals("", DateUtils.dateToWeek("16/12/2026"));
    // a prescription's insert time shown as its date
    assertEquals("2026-03-01",
        DateUtils.formatTimeInMillis(DateUtils.dateToUnixTimestamp("2026-03-01 10:00:00")));
  }

  @Test
  public void liveDataBusDeliversWhatIsSetAfterObserving() {
    // setup() drives the activity to resumed, so an observer bound to it is active and gets values
    // at once.
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<Object> got = new ArrayList<>();
    // The value 1 is set before anyone observes, and the observer still receives only 2. The bus
    // therefore does not replay an earlier value the way a plain LiveData hands its current value
    // to a new observer.
    LiveDataBus.get().with("before").setValue(1);
    LiveDataBus.get().with("before").observe(activity, got::add);
    LiveDataBus.get().with("before").setValue(2);
    assertEquals(Arrays.<Object>asList(2), got);
  }

  @Test
  public void exceptionHandleCodes() {
    // A 401 can arrive as an HTTP status or as a DataResultException carrying 401, and both map to
    // the same code. A refused connection maps to 504.
    HttpException http401 = new HttpException(Response.error(401,
        ResponseBody.create(MediaType.parse("application/json"), "{}")));
    assertEquals(401, ExceptionHandle.handleException(http401).code);
    assertEquals(401, ExceptionHandle.handleException(new DataResultException("失效", 401)).code);
    assertEquals(504, ExceptionHandle.handleException(new ConnectException("refused")).code);
  }

  @Test
  public void objectLoaderDisposesTheCallWhenTheActivityIsDestroyed() throws InterruptedException {
    ActivityController<FragmentActivity> controller =
        Robolectric.buildActivity(FragmentActivity.class).setup();
    AtomicBoolean disposed = new AtomicBoolean();
    // Observable.never() keeps the call open indefinitely, so only the activity's destruction can
    // dispose it, and doOnDispose records when that happens.
    new ObjectLoader().baseSubscribe(Observable.never().doOnDispose(() -> disposed.set(true)),
        controller.get()).subscribe();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // While the activity lives, the call stays subscribed.
    assertFalse(disposed.get());
    controller.pause().stop().destroy();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // the dispose itself runs on the io scheduler (unsubscribeOn)
    for (int i = 0; i < 100 && !disposed.get(); i++) Thread.sleep(20);
    // The polling loop above waits at most 100 × 20 ms, about two seconds, before this check can
    // fail.
    assertTrue(disposed.get());
  }
}
