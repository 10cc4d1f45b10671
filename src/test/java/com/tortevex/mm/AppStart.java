package com.tortevex.mm;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tortevex.mm.activity.MainActivity;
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
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class).setup();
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
