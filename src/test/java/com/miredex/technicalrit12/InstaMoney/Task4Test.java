/*
 * Drives one Task4 screen under Robolectric and checks both its ad flow and its procedures for
 * Kawa callers. Each test gets a fresh screen through setup, so $define and Initialize have
 * already run. Posted events only run when the main looper advances, which wait and shownAd do, so
 * the ad-flow checks follow a wait. The last two tests call selectors in task4.methods directly,
 * with the arities and types each procedure accepts or refuses.
 */
package com.miredex.technicalrit12.InstaMoney;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Task4Test
{
  final Task4 task4 = Robolectric.buildActivity(Task4.class).setup().get();
  final ModuleMethod[] methods = task4.methods;

  /**
   * Advances the paused main looper's clock by millis and runs every task that falls due; wait(0)
   * runs only tasks already due.
   */
  static void wait(int millis)
  {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  static AlertDialog shownAd()
  {
    // Runs pending posts first, since an ad shown in reaction to a posted event appears only then;
    // it returns the latest dialog.
    wait(0);
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  static String title(AlertDialog ad)
  {
    return shadowOf(ad).getTitle().toString();
  }

  boolean claimEnabled()
  {
    return task4.Button1.getView().isEnabled();
  }

  @Test
  public void start()
  {
    assertEquals("Task 4", task4.getTitle());
    assertEquals("Ad task4-banner", task4.AdMob_Banner1.getView().getText().toString());
    assertEquals(View.GONE, task4.Label10.getView().getVisibility());
    // Initialize loaded the first interstitial, and its AdLoaded handler showed it.
    assertEquals("Test ad task4-interstitial-1", title(shownAd()));
    // The clock starts off, so waiting the full 10 seconds without opening an ad leaves Claim
    // disabled.
    wait(10000);
    assertFalse(claimEnabled());
  }

  @Test
  public void tappingTheAdStartsTheWait()
  {
    // Open leaves the app through the first interstitial, which starts the same 10-second wait as
    // the banner.
    shownAd().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    wait(10000);
    assertTrue(claimEnabled());
  }

  @Test
  public void clockEnablesClaimAfterTheWaitAndStops()
  {
    task4.AdMob_Banner1.getView().performClick();
    // At 9999 ms the timer has not fired; the extra millisecond reaches exactly 10000.
    wait(9999);
    assertFalse(claimEnabled());
    wait(1);
    assertTrue(claimEnabled());
    // Nothing further is scheduled, so Timer turned the clock off instead of repeating.
    assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
  }

  @Test
  public void claimShowsTheDoneLine()
  {
    task4.AdMob_Banner1.getView().performClick();
    wait(10000);
    task4.Button1.getView().performClick();
    AlertDialog ad = shownAd();
    assertEquals("Test ad task4-interstitial-2", title(ad));
    ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    wait(0);
    assertEquals(View.VISIBLE, task4.Label10.getView().getVisibility());
  }

  @Test
  public void backClosesTheScreen()
  {
    task4.onBackPressed();
    assertTrue(task4.isFinishing());
  }

  @Test
  public void proceduresForKawaCallers()
    throws Throwable
  {
    Symbol points = Symbol.valueOf("Points");
    // Selector 3 is lookup-in-form-environment; an unbound name gives FALSE.
    assertSame(Boolean.FALSE, methods[3].apply1(points));
    assertSame(Boolean.FALSE, methods[5].applyN(new Object[] { points }));
    methods[2].applyN(new Object[] { points, 5 });
    assertEquals(5, methods[3].applyN(new Object[] { points, 0 }));
    // With a default given, an unbound name gives that default instead of FALSE.
    assertEquals(0, methods[3].apply2(Symbol.valueOf("Unbound"), 0));
    assertSame(Boolean.TRUE, methods[5].apply1(points));
    methods[6].apply2(points, 7);
    assertEquals(7, task4.globalVarEnvironment.get(points));
    // Queues the form's first after-creation thunk as the value thunk of Points.
    methods[9].applyN(new Object[] { points, methods[15] });
    // Running $define again evaluates that thunk, giving Values.empty, and also rebuilds every
    // component and rebinds its field.
    methods[16].apply0();
    assertSame(Values.empty, task4.globalVarEnvironment.get(points));
    assertSame(methods[31], methods[14].applyN(new Object[] { "Button1", "Click" }));
    // After that rebuild, task4.Button1 is the button the form environment holds, so the identity
    // check passes and Click loads the second interstitial.
    assertSame(Boolean.TRUE, methods[13].applyN(new Object[] { task4.Button1, "Button1", "Click", new Object[0] }));
    assertEquals("Test ad task4-interstitial-2", title(shownAd()));
  }

  @Test
  public void errorsAreShownAndWrongArgumentsRefused()
    throws Throwable
  {
    methods[11].apply1("Out of coins");
    assertEquals("Out of coins", ShadowToast.getTextOfLatestToast());
    methods[12].applyN(new Object[] { new IllegalStateException("No network") });
    assertEquals("No network", ShadowToast.getTextOfLatestToast());
    // Log entries accumulate within a test, so the exception's line comes first and the direct log
    // line second.
    assertEquals("No network", ShadowLog.getLogsForTag("Task4").get(0).msg);
    methods[1].applyN(new Object[] { "Logged" });
    assertEquals("Logged", ShadowLog.getLogsForTag("Task4").get(1).msg);
    // A Button that is not the one bound as Button1 is refused.
    assertFalse(EventDispatcher.dispatchEvent(new Button(task4), "Click"));
    // Click takes no arguments, so passing one fails inside dispatchEvent and the error is shown
    // as a toast.
    assertSame(Boolean.FALSE, methods[13].apply4(task4.Button1, "Button1", "Click", new Object[] { 1 }));
    assertEquals("wrong number of arguments to 'Button1$Click'", ShadowToast.getTextOfLatestToast());
    // A String where a Symbol is needed is refused with WrongType, and the assertion requires that
    // it carry a cause.
    assertNotNull(assertThrows(WrongType.class, () -> methods[3].apply1("Points")).getCause());
    WrongType refused = assertThrows(WrongType.class, () -> methods[2].applyN(new Object[] { "Points", 1 }));
    assertEquals("Argument #1 (Points) to 'add-to-form-environment' has wrong type", refused.getMessage());
  }
}
