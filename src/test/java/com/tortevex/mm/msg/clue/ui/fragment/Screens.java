package com.tortevex.mm.msg.clue.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortevex.mm.AppStart;
import com.tortevex.mm.config.AppConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Shadows;

/** Test helpers of the service clue tests: find a page, tap a row, read what the backend keeps. */
public final class Screens {
  private Screens() {}

  /**
   * The main screen of the signed-in service staff. Robolectric gives each test method a new
   * application, while the app's signed-in user (a static) and the backend stay: the first method
   * signs in through the screens, later ones start the app again as that user.
   */
  public static com.tortevex.mm.activity.MainActivity staffMain() {
    com.tortevex.mm.activity.MainActivity main = AppConfig.getInstance().isLogin()
        ? AppStart.started() : AppStart.signIn("13800000003");
    main.getBinding().navigationView.setSelectedItemId(3);
    AppStart.idle();
    return main;
  }

  /** The first fragment of the type in the activity, looked up through child fragments too. */
  public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
    List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
    for (int i = 0; i < all.size(); i++) {
      Fragment f = all.get(i);
      if (type.isInstance(f)) return type.cast(f);
      if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
    }
    throw new IllegalStateException("no " + type.getSimpleName());
  }

  /** Taps the row at the position of the list, as a user does. */
  public static void tapRow(RecyclerView list, int position) {
    row(list, position).performClick();
    AppStart.idle();
  }

  public static View row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 20000);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    if (holder == null) throw new IllegalStateException("no row " + position);
    return holder.itemView;
  }

  /** The texts that a row shows. */
  public static List<String> rowTexts(RecyclerView list, int position) {
    return AppStart.shownTexts(row(list, position));
  }

  /**
   * Pull to refresh: what the gesture ends in, the layout calling the page's refresh listener (its
   * header animation does not run to its end here).
   */
  public static void pullToRefresh(SmartRefreshLayout layout) throws Exception {
    Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
    f.setAccessible(true);
    ((OnRefreshListener) f.get(layout)).onRefresh(layout);
    AppStart.idle();
  }

  /** Pull up to load more: the layout calling the page's load-more listener. */
  public static void pullUpToLoadMore(SmartRefreshLayout layout) throws Exception {
    Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
    f.setAccessible(true);
    ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    AppStart.idle();
  }

  /** Screens open a page at most once a second (fastClick); waits that second out. */
  public static void waitClickWindow() {
    try {
      Thread.sleep(1100);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** The intent that the activity started last, without starting it (chat belongs elsewhere). */
  public static Intent started(Activity activity) {
    return Shadows.shadowOf(activity).getNextStartedActivity();
  }

  /** Posts a form to the backend replacement as the signed-in user and returns the answer. */
  public static JsonObject post(String path, String... params) throws Exception {
    StringBuilder body = new StringBuilder();
    for (int i = 0; i < params.length; i += 2) {
      if (body.length() > 0) body.append('&');
      body.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
    }
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("mm.base.url") + path.substring(1)).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    c.setRequestProperty("Authorization", AppConfig.getInstance().userInfo.token);
    try (OutputStream out = c.getOutputStream()) {
      out.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
      return new JsonParser().parse(in).getAsJsonObject();
    }
  }
}
