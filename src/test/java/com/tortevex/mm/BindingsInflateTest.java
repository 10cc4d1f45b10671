/*
 * Inflates every view binding class whose source lies in the two databinding folders, by
 * reflection. Failures are collected instead of stopping at the first, so one run reports every
 * broken layout. The final assert compares against an empty list and puts the number of bindings
 * tried into the message.
 */
package com.tortevex.mm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every committed binding class inflates its layout and finds each view that it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

  @Test
  public void everyBindingInflates() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    // The app theme is set before inflating, so that layouts that refer to theme attributes can
    // resolve them.
    activity.setTheme(R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(activity);
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (String pkg : new String[] {"com/tortevex/mm/databinding", "com/quanevio/baseproject/databinding"}) {
      // The relative path resolves against the working directory, which has to be the module root
      // for the folders to be found.
      for (String name : new File("src/main/java/" + pkg).list()) {
        // For example, FooBinding.java in com/tortevex/mm/databinding becomes the class name
        // com.tortevex.mm.databinding.FooBinding.
        String cls = (pkg + "/" + name.replace(".java", "")).replace('/', '.');
        try {
          Class<?> type = Class.forName(cls);
          ViewBinding binding;
          try {
            binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
          } catch (NoSuchMethodException merge) { // a <merge> layout inflates into its parent
            binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                .invoke(null, inflater, new FrameLayout(activity));
          }
          if (binding.getRoot() == null) failures.add(cls + ": no root");
        } catch (Exception e) {
          // Reflection wraps an error thrown during inflation in an InvocationTargetException, so
          // its cause is reported when there is one.
          Throwable cause = e.getCause() != null ? e.getCause() : e;
          failures.add(cls + ": " + cause);
        }
        count++;
      }
    }
    assertEquals("of " + count + " bindings", new ArrayList<String>(), failures);
  }
}
