/*
 * Checks CallThrottle's counting: a key passes only once its call count reaches the limit, an
 * empty or null key always passes, keys count apart, and allowAll with a null context still
 * counts.
 */
package com.ralnevan.insight.throttle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallThrottleTest {

  @Test
  public void oneKeyPassesOnceItsCountReachesTheLimit() {
    List<Boolean> passes = new ArrayList<>();
    for (int i = 0; i < 4; i++) passes.add(CallThrottle.tryPass(null, "limit-two", 2));
    // With limit 2 the first two calls are held back, and the third call and every later one pass.
    assertEquals(Arrays.asList(false, false, true, true), passes);
  }

  @Test
  public void emptyKeyAlwaysPassesAndOtherKeysCountApart() {
    assertTrue(CallThrottle.allowKey(this, ""));
    assertTrue(CallThrottle.allowKey(this, null));
    assertEquals(false, CallThrottle.allowKey(this, "a"));
    assertEquals(false, CallThrottle.allowKey(this, "b"));
    assertEquals(false, CallThrottle.allowKey(this, "a"));
    // The "b" call in between does not advance the count of "a", which passes on its third call,
    // as in the limit-2 case.
    assertEquals(true, CallThrottle.allowKey(this, "a"));
  }

  @Test
  public void allowAllWithNullKeyCountsUnderTheApplicationContext() {
    List<Boolean> passes = new ArrayList<>();
    for (int i = 0; i < 3; i++) passes.add(CallThrottle.allowAll(null));
    // The third call passes, as it does for a keyed count.
    assertEquals(Arrays.asList(false, false, true), passes);
  }
}
