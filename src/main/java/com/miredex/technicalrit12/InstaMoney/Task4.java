/*
 * Defines one screen with instruction labels, a banner, two interstitial ads, a timed Claim button
 * and a hidden done line. The constructor only queues work. It binds a ModuleMethod to each
 * selector, records each component with its init thunk, queues after-creation thunks and binds
 * each handler under its Component$Event symbol. $define then binds Task4 to the form, builds the
 * components by reflection, registers events, evaluates global variables, and runs init thunks
 * before after-creation thunks. Events come back through dispatchEvent, which checks the
 * component's identity, runs the bound handler and turns any throwable into a log line and a
 * toast.
 */
package com.miredex.technicalrit12.InstaMoney;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Task4 screen. Its constructor is the Kawa module body: it records the definition that
 * $define builds. Procedures, thunks and handlers run through Task4$frame by selector.
 */
public class Task4 extends Form
{
  /**
   * Set by each constructor, so the static lambdas act on whichever Task4 was built last.
   */
  static Task4 $instance;
  final Task4$frame frame = new Task4$frame();
  /**
   * Maps symbols to the form itself, its components and its event handlers; looking up an unbound
   * symbol gives FALSE unless a default is passed.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Each entry holds the container symbol, component class, name symbol and init thunk, in the
   * order $define builds them.
   */
  final ArrayList<Object[]> components = new ArrayList<>();
  /**
   * Pairs of component and event symbols, which $define registers for delegation.
   */
  final ArrayList<Object[]> events = new ArrayList<>();
  /**
   * Pairs of variable and value thunk; the constructor adds none, so only add-to-global-vars fills
   * it.
   */
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  /**
   * These thunks run last in $define, in the order queued: the form's two first, then one per
   * component.
   */
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
  /** Each selector's ModuleMethod, for Kawa callers. */
  public final ModuleMethod[] methods = new ModuleMethod[57];
  /**
   * $define assigns these by reflection from the component names, so each must stay public and be
   * named exactly as in the components table.
   */
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10;
  public AdMob_Banner AdMob_Banner1;
  public Button Button1;
  public AdMob_Interstitial AdMob_Interstitial1, AdMob_Interstitial2;
  public Clock Clock1;

  public Task4()
  {
    $instance = this;
    this.frame.$main = this;
    // Entry i gets selector i + 1, and the null slot leaves methods[4] unset. Selector 3 serves
    // both lookupInFormEnvironment overloads, with one or two arguments.
    String[] procedures = { "android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
      "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components",
      "add-to-global-vars", "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent",
      "lookup-handler" };
    for (int selector = 1; selector <= procedures.length; selector++) {
      if (procedures[selector - 1] != null) {
        method(selector, procedures[selector - 1]);
      }
    }
    // $define takes selector 16, and the form's after-creation thunks take 15 and 17. Those two
    // are queued before any component's, so they run first.
    method(16, "$define");
    addToFormDoAfterCreation(method(15, "lambda"));
    addToFormDoAfterCreation(method(17, "lambda"));
    // Components, each with its init thunk's selector; its after-creation thunk's is the next.
    Object[] components = { "Label1", Label.class, 20, "AdMob_Banner1", AdMob_Banner.class, 22, "Label2", Label.class, 25,
      "Label3", Label.class, 27, "Button1", Button.class, 29, "Label4", Label.class, 32,
      "AdMob_Interstitial1", AdMob_Interstitial.class, 34, "AdMob_Interstitial2", AdMob_Interstitial.class, 38,
      "Label5", Label.class, 42, "Label6", Label.class, 44, "Label7", Label.class, 46, "Label8", Label.class, 48,
      "Clock1", Clock.class, 50, "Label9", Label.class, 53, "Label10", Label.class, 55 };
    // Worked example: Label1 gets init thunk 20 and after-creation thunk 21, and Clock1 gets 50
    // and 51. Each selector + 1 stays free in the event table below, e.g. Button1 uses 29 and 30
    // while its Click handler is 31.
    for (int i = 0; i < components.length; i += 3)
    {
      int selector = (Integer)components[i + 2];
      // The container is kept as the symbol Task4 and is only resolved to the form in $define,
      // after that name is bound.
      addToComponents(Symbol.valueOf("Task4"), components[i + 1], Symbol.valueOf((String)components[i]), method(selector, "lambda"));
      addToFormDoAfterCreation(method(selector + 1, "lambda"));
    }
    // Events, each with its handler's selector; the handler is defined under Component$Event.
    Object[] events = { "Task4", "BackPressed", 18, "Task4", "Initialize", 19, "AdMob_Banner1", "AdOpened", 24,
      "Button1", "Click", 31, "AdMob_Interstitial1", "AdLoaded", 36, "AdMob_Interstitial1", "AdLeftApplication", 37,
      "AdMob_Interstitial2", "AdLoaded", 40, "AdMob_Interstitial2", "AdLeftApplication", 41, "Clock1", "Timer", 52 };
    for (int i = 0; i < events.length; i += 3)
    {
      // For Button1 and Click this gives Button1$Click, the same key lookupHandler builds; here it
      // is bound to methods[31].
      String handler = events[i] + "$" + events[i + 1];
      addToEvents(Symbol.valueOf((String)events[i]), Symbol.valueOf((String)events[i + 1]));
      addToFormEnvironment(Symbol.valueOf(handler), method((Integer)events[i + 2], handler));
    }
  }

  /**
   * Stores the method at its selector, replacing any earlier one there, and returns it so the
   * caller can queue it.
   */
  ModuleMethod method(int selector, String name)
  {
    return this.methods[selector] = new ModuleMethod(this.frame, selector, name);
  }

  public void androidLogForm(Object message)
  {
    Log.i("Task4", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    this.formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Because FALSE is the default, an unbound name and one bound to FALSE look alike here;
    // isBoundInFormEnvironment tells them apart.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // A name bound to null returns null, not the default, because HashMap.getOrDefault only falls
    // back when the key is absent.
    return this.formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    this.globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event)
  {
    this.events.add(new Object[] { component, event });
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    this.components.add(new Object[] { container, type, name, initThunk });
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    this.globalVars.add(new Object[] { var, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    // String.valueOf turns a null error into the text "null" rather than failing.
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object ex)
  {
    // A throwable contributes only its message, which may be null; any other object is reported as
    // it is.
    Object message = ex instanceof Throwable ? ((Throwable)ex).getMessage() : ex;
    androidLogForm(message);
    sendError(message);
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // The component must be the very object bound under its name. Another instance of the same
    // type, such as a new Button raising Click, is not handled and gets false.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    // An unbound handler comes back as FALSE, so the cast fails. That failure, and any failure
    // inside the handler such as a wrong argument count, is reported through processException and
    // gives false.
    try
    {
      ((ModuleMethod)lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Takes strings or symbols alike, since only their text forms the key.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public void $define()
  {
    try
    {
      // Bound first so that every component's container symbol resolves to this form.
      addToFormEnvironment(Symbol.valueOf("Task4"), this);
      for (Object[] component : this.components)
      {
        // Each container must already be bound and be a Form; in the table every container is
        // Task4.
        Form container = (Form)lookupInFormEnvironment((Symbol)component[0]);
        // The component class needs a public constructor that takes a Form.
        Object created = ((Class<?>)component[1]).getConstructor(Form.class).newInstance(container);
        // Throws if no public field has this name, which ends $define at this point.
        Task4.class.getField(component[2].toString()).set(this, created);
        addToFormEnvironment((Symbol)component[2], created);
      }
      for (Object[] event : this.events) {
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      // Value thunks run after every component exists but before any init thunk.
      for (Object[] var : this.globalVars) {
        addToGlobalVarEnvironment((Symbol)var[0], ((ModuleMethod)var[1]).apply0());
      }
      // Every init thunk runs before any after-creation thunk, so after-creation thunks see every
      // component already initialized.
      for (Object[] component : this.components) {
        ((ModuleMethod)component[3]).apply0();
      }
      for (Object thunk : this.formDoAfterCreation) {
        ((ModuleMethod)thunk).apply0();
      }
    }
    catch (Throwable e)
    {
      // A failure at any step skips the rest, leaving later components unbuilt or uninitialized;
      // the failure is logged and shown as a toast.
      processException(e);
    }
  }

  /**
   * Every handler and lambda here returns Values.empty as its no-value result.
   */
  public Object Task4$BackPressed()
  {
    finish();
    return Values.empty;
  }

  /**
   * Loads the first interstitial, which its AdLoaded handler then shows.
   */
  public Object Task4$Initialize()
  {
    this.AdMob_Interstitial1.LoadAd();
    return Values.empty;
  }

  /**
   * Enabling the clock starts the wait that ends in Clock1$Timer.
   */
  public Object AdMob_Banner1$AdOpened()
  {
    this.Clock1.TimerEnabled(true);
    return Values.empty;
  }

  /**
   * Claim loads the second interstitial, which AdMob_Interstitial2$AdLoaded then shows.
   */
  public Object Button1$Click()
  {
    this.AdMob_Interstitial2.LoadAd();
    return Values.empty;
  }

  public Object AdMob_Interstitial1$AdLoaded()
  {
    this.AdMob_Interstitial1.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMob_Interstitial1$AdLeftApplication()
  {
    // Leaving the app through the first interstitial starts the same wait as opening the banner.
    return AdMob_Banner1$AdOpened();
  }

  public Object AdMob_Interstitial2$AdLoaded()
  {
    this.AdMob_Interstitial2.ShowInterstitialAd();
    return Values.empty;
  }

  public Object AdMob_Interstitial2$AdLeftApplication()
  {
    // The done line is hidden at start and only appears when the user leaves the app through the
    // second interstitial.
    this.Label10.Visible(true);
    return Values.empty;
  }

  public Object Clock1$Timer()
  {
    // The clock is turned off before Claim is enabled, so Timer fires once for each time the clock
    // is started.
    this.Clock1.TimerEnabled(false);
    this.Button1.Enabled(true);
    return Values.empty;
  }

  static Object lambda2()
  {
    $instance.Title("Task 4");
    return Values.empty;
  }

  static Object lambda3()
  {
    $instance.BackgroundColor(Color.WHITE);
    return Values.empty;
  }

  static Object lambda4()
  {
    $instance.Label1.Text("Task 4: open two ads for your reward.");
    return Values.empty;
  }

  static Object lambda5()
  {
    $instance.Label1.FontSize(20);
    return Values.empty;
  }

  static Object lambda6()
  {
    $instance.AdMob_Banner1.AdUnitID("task4-banner");
    return Values.empty;
  }

  static Object lambda7()
  {
    $instance.AdMob_Banner1.LoadAd();
    return Values.empty;
  }

  static Object lambda8()
  {
    $instance.Label2.Text("1. Tap the ad, or the banner.");
    return Values.empty;
  }

  static Object lambda9()
  {
    $instance.Label2.TextColor(Color.BLACK);
    return Values.empty;
  }

  static Object lambda10()
  {
    $instance.Label3.Text("2. Wait until Claim turns on.");
    return Values.empty;
  }

  static Object lambda11()
  {
    $instance.Label3.TextColor(Color.BLACK);
    return Values.empty;
  }

  static Object lambda12()
  {
    $instance.Button1.Text("Claim");
    return Values.empty;
  }

  static Object lambda13()
  {
    // Claim starts disabled, and only Clock1$Timer enables it.
    $instance.Button1.Enabled(false);
    return Values.empty;
  }

  static Object lambda14()
  {
    $instance.Label4.Text("3. Tap Claim, then the next ad.");
    return Values.empty;
  }

  static Object lambda15()
  {
    $instance.Label4.TextColor(Color.BLACK);
    return Values.empty;
  }

  static Object lambda16()
  {
    $instance.AdMob_Interstitial1.AdUnitID("task4-interstitial-1");
    return Values.empty;
  }

  static Object lambda17()
  {
    $instance.AdMob_Interstitial1.TestMode(true);
    return Values.empty;
  }

  static Object lambda18()
  {
    $instance.AdMob_Interstitial2.AdUnitID("task4-interstitial-2");
    return Values.empty;
  }

  static Object lambda19()
  {
    $instance.AdMob_Interstitial2.TestMode(true);
    return Values.empty;
  }

  static Object lambda20()
  {
    $instance.Label5.Text("Keep this screen open.");
    return Values.empty;
  }

  static Object lambda21()
  {
    $instance.Label5.TextColor(Color.GRAY);
    return Values.empty;
  }

  static Object lambda22()
  {
    $instance.Label6.Text("Do not go back before the end.");
    return Values.empty;
  }

  static Object lambda23()
  {
    $instance.Label6.TextColor(Color.RED);
    return Values.empty;
  }

  static Object lambda24()
  {
    $instance.Label7.Text("Each ad must be opened.");
    return Values.empty;
  }

  static Object lambda25()
  {
    $instance.Label7.TextColor(Color.GRAY);
    return Values.empty;
  }

  static Object lambda26()
  {
    $instance.Label8.Text("The reward comes after both ads.");
    return Values.empty;
  }

  static Object lambda27()
  {
    $instance.Label8.TextColor(Color.GRAY);
    return Values.empty;
  }

  static Object lambda28()
  {
    // With 10000 ms, Claim is enabled 10 seconds after the banner opens or the first interstitial
    // is left.
    $instance.Clock1.TimerInterval(10000);
    return Values.empty;
  }

  static Object lambda29()
  {
    // The clock stays off until AdMob_Banner1$AdOpened turns it on.
    $instance.Clock1.TimerEnabled(false);
    return Values.empty;
  }

  static Object lambda30()
  {
    $instance.Label9.Text("Then the next task opens.");
    return Values.empty;
  }

  static Object lambda31()
  {
    $instance.Label9.FontSize(12);
    return Values.empty;
  }

  static Object lambda32()
  {
    $instance.Label10.Text("Task 4 done! Reward added.");
    return Values.empty;
  }

  static Object lambda33()
  {
    // Stays hidden until AdMob_Interstitial2$AdLeftApplication shows it.
    $instance.Label10.Visible(false);
    return Values.empty;
  }
}
