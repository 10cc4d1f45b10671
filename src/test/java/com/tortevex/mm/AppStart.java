package com.tortevex.mm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.activity.dialog.DialogPrivacyPermission;
import com.tortevex.mm.me.login.activity.LoginActivity;
import com.tortevex.mm.me.login.activity.OneKeyLoginActivity;
import com.tortevex.mm.utils.LoginUtils;
import com.tortevex.mm.backend.Backend;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its user does: the backend replacement on loopback (the app's base-URL setting
 * points at it), then the launcher activity. Used by the start command and by the tests.
 */
public final class AppStart {
  private static Backend backend;
  private static ActivityController<MainActivity> main;

  private AppStart() {}

  public static synchronized Backend backend() {
    if (backend == null) {
      try {
        backend = new Backend().start(0);
      } catch (java.io.IOException e) {
        throw new IllegalStateException(e);
      }
      System.setProperty("mm.base.url", "http://127.0.0.1:" + backend.port() + "/");
    }
    return backend;
  }

  /** Launches MainActivity, the launcher, with the backend running. */
  public static ActivityController<MainActivity> launch() {
    backend();
    return main = open(Robolectric.buildActivity(MainActivity.class));
  }

  /** The rows that the backend replacement keeps in the table. */
  public static List<JsonObject> stored(String table) {
    return backend().rows(table);
  }

  /** The first row of the table whose key holds the value, or null. */
  public static JsonObject stored(String table, String key, String value) {
    for (JsonObject row : stored(table)) {
      if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(value)) return row;
    }
    return null;
  }

  /** Starts the app, agrees to the privacy consent if it shows, and returns the main screen. */
  public static MainActivity started() {
    MainActivity main = launch().get();
    Dialog consent = latestDialog();
    if (consent instanceof DialogPrivacyPermission && consent.isShowing()) {
      ((DialogPrivacyPermission) consent).getLogin().performClick();
      idle();
    }
    return main;
  }

  /**
   * Signs in by SMS code as a user does: a screen that needs a user opens the one-key screen, which
   * falls back to LoginActivity; the phone is typed, a code asked for, the code that the backend
   * logged typed in, the terms ticked and login tapped. Returns the main screen that the app shows
   * for the signed-in user.
   */
  public static MainActivity signIn(String phone) {
    LoginUtils.checkLogin(started(), 0);
    OneKeyLoginActivity oneKey = next(main.get(), OneKeyLoginActivity.class);
    LoginActivity login = next(oneKey, LoginActivity.class);
    ((TextView) login.findViewById(R.id.input_phone)).setText(phone);
    login.findViewById(R.id.tv_get_code).performClick();
    idle();
    ((TextView) login.findViewById(R.id.input_code_or_pwd)).setText(backend().smsCode(phone));
    ((CheckBox) login.findViewById(R.id.cb_login_info)).setChecked(true);
    login.findViewById(R.id.tv_login).performClick();
    idle();
    if (!login.isFinishing()) throw new IllegalStateException("login did not finish: " + shownTexts(login.getWindow().getDecorView()));
    return backToMain();
  }

  /** Back on the main screen, which rebuilds itself when the user's role changed; returns it. */
  public static MainActivity backToMain() {
    main.pause().resume();
    idle();
    Intent restart = Shadows.shadowOf(main.get()).getNextStartedActivity();
    if (restart != null) {
      main = open(Robolectric.buildActivity(MainActivity.class, restart));
    }
    return main.get();
  }

  /** Starts the activity that the given one started last, and checks its type. */
  public static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
    if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
      throw new IllegalStateException("expected " + type.getSimpleName() + ", started: " + intent);
    }
    return type.cast(start(intent));
  }

  /** Starts an activity for the intent and lets it load. */
  public static Activity start(Intent intent) {
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      return open(Robolectric.buildActivity(type, intent)).get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Creates the activity and, as Android does, resumes it only if it did not finish in onCreate. */
  public static <T extends Activity> ActivityController<T> open(ActivityController<T> controller) {
    controller.create();
    if (!controller.get().isFinishing()) {
      controller.start().postCreate(null).resume().visible();
    }
    idle();
    return controller;
  }

  /** Runs the main looper until it is idle, letting background answers arrive in between. */
  public static void idle() {
    for (int i = 0; i < 20; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** The dialog shown last, or null. */
  public static Dialog latestDialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    return shown.isEmpty() ? null : shown.get(shown.size() - 1);
  }

  /** The texts that the view tree shows, in order. */
  public static List<String> shownTexts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (!v.isShown()) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }

  /** Draws the activity's window into target/NAME.png. */
  public static File screenshot(Activity activity, String name) throws java.io.IOException {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target/" + name + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
