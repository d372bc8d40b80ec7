/*
 * Routes calls made through Kawa ModuleMethod objects to the Task4 form, keyed by each method's
 * selector number. The matchN methods check the argument types, store the arguments and the method
 * in a CallContext, and return 0, or a negative code when a type check fails. The applyN methods
 * then run the selected Task4 method, casting arguments and turning a ClassCastException into a
 * WrongType error that names the procedure and the argument position. Selectors 15 to 56 take no
 * arguments; most call static Task4 lambdas, and the rest call handlers on the $main instance.
 * Lower selectors cover form environment, registration, error and event dispatch helpers, and any
 * selector not listed falls through to ModuleBody.
 */
package com.miredex.technicalrit12.InstaMoney;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state beyond $main. A selector number must map to the same target in a match method and
 * in the apply method with the same argument count, or a call matched for one target would run
 * another.
 */
public class Task4$frame extends ModuleBody
{
  /**
   * The Task4 instance that receives non-static calls. It is assigned outside this class, and
   * every selector that uses it throws NullPointerException while it is still null. That covers
   * 16, 18, 19, 24, 31, 36, 37, 40, 41, 52 and every selector below 15 handled here.
   */
  Task4 $main;
  /**
   * Runs a zero-argument procedure picked by selector. Static lambdas are called on Task4
   * directly, while $define and the event handlers go through $main. Each selector here also has a
   * case in match0, which sets pc to 0 before this runs.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 15: 
      return Task4.lambda2();
    case 16: 
      // $define has no return value, so the call reports Values.empty, Kawa's empty multiple-value
      // result.
      this.$main.$define();
      return Values.empty;
    case 17: 
      return Task4.lambda3();
    case 18: 
      return this.$main.Task4$BackPressed();
    case 19: 
      return this.$main.Task4$Initialize();
    case 20: 
      return Task4.lambda4();
    case 21: 
      return Task4.lambda5();
    case 22: 
      return Task4.lambda6();
    case 23: 
      return Task4.lambda7();
    case 24: 
      return this.$main.AdMob_Banner1$AdOpened();
    case 25: 
      return Task4.lambda8();
    case 26: 
      return Task4.lambda9();
    case 27: 
      return Task4.lambda10();
    case 28: 
      return Task4.lambda11();
    case 29: 
      return Task4.lambda12();
    case 30: 
      return Task4.lambda13();
    case 31: 
      return this.$main.Button1$Click();
    case 32: 
      return Task4.lambda14();
    case 33: 
      return Task4.lambda15();
    case 34: 
      return Task4.lambda16();
    case 35: 
      return Task4.lambda17();
    case 36: 
      return this.$main.AdMob_Interstitial1$AdLoaded();
    case 37: 
      return this.$main.AdMob_Interstitial1$AdLeftApplication();
    case 38: 
      return Task4.lambda18();
    case 39: 
      return Task4.lambda19();
    case 40: 
      return this.$main.AdMob_Interstitial2$AdLoaded();
    case 41: 
      return this.$main.AdMob_Interstitial2$AdLeftApplication();
    case 42: 
      return Task4.lambda20();
    case 43: 
      return Task4.lambda21();
    case 44: 
      return Task4.lambda22();
    case 45: 
      return Task4.lambda23();
    case 46: 
      return Task4.lambda24();
    case 47: 
      return Task4.lambda25();
    case 48: 
      return Task4.lambda26();
    case 49: 
      return Task4.lambda27();
    case 50: 
      return Task4.lambda28();
    case 51: 
      return Task4.lambda29();
    case 52: 
      return this.$main.Clock1$Timer();
    case 53: 
      return Task4.lambda30();
    case 54: 
      return Task4.lambda31();
    case 55: 
      return Task4.lambda32();
    case 56: 
      return Task4.lambda33();
    }
  }
  
  /**
   * Runs one-argument procedures. Selectors 3 and 5 need a Symbol, and a failed cast becomes a
   * WrongType naming the procedure and argument 1. Selector 3 also has a case in apply2, so the
   * same ModuleMethod accepts one or two arguments.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 3: 
      try
      {
        return this.$main.lookupInFormEnvironment((Symbol)arg);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 5: 
      try
      {
        // The Java boolean is returned as Boolean.TRUE or Boolean.FALSE so the caller gets a boxed
        // truth value object.
        if (this.$main.isBoundInFormEnvironment((Symbol)arg)) {
          return Boolean.TRUE;
        }
        return Boolean.FALSE;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    }
  }
  
  /**
   * Two-argument procedures. Only arg1 is ever cast, to Symbol for selectors 2, 3 and 6. arg2, and
   * both arguments of selectors 7, 9 and 14, pass through as plain objects.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 2: 
      try
      {
        this.$main.addToFormEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
    case 3: 
      try
      {
        // This is the two-argument form of lookup-in-form-environment. WrongType can only blame
        // argument 1 here, because arg2 is never cast.
        return this.$main.lookupInFormEnvironment((Symbol)arg1, arg2);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
    case 6: 
      try
      {
        this.$main.addToGlobalVarEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14: 
      return this.$main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Selector 13 dispatches an event. Each argument is cast in its own nested try, so the WrongType
   * carries the exact position, 1 to 4, of the first bad argument. For example, a String in arg1
   * fails at the Component cast and reports position 1 before the other arguments are looked at.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 13: 
      try
      {
        Component component = (Component)arg1;
        try
        {
          String componentName = (String)arg2;
          try
          {
            String eventName = (String)arg3;
            try
            {
              Object[] eventArgs = (Object[])arg4;
              // The boolean from dispatchEvent is boxed into Boolean.TRUE or Boolean.FALSE for the
              // caller.
              if (this.$main.dispatchEvent(component, componentName, eventName, eventArgs)) {
                return Boolean.TRUE;
              }
              return Boolean.FALSE;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
    case 8: 
      // Selector 8 forwards all four arguments without any cast, so no WrongType can come from
      // this case.
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
  
  /**
   * Accepts selectors 15 to 56 with no arguments by recording the method and pc 0 in the context.
   * The recorded pc tells the caller that the call has zero arguments. Other selectors go to
   * ModuleBody, which decides their outcome.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  // Negative results report which argument had the wrong type.
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 3: 
      // This is the same Symbol check as apply1's cast, done up front so a bad argument yields a
      // negative code instead of an exception. On failure, the context is left untouched.
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // Selectors 1, 10 and 11 take any object, so they always match with pc 1.
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 10: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      // Selector 12 only matches when the argument is a Throwable. Anything else returns the
      // argument-1 code.
      if (arg instanceof Throwable)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
  }
  
  /**
   * pc 2 marks a two-argument call. For selectors 2, 3 and 6, a first argument that is not a
   * Symbol returns the argument-1 code without touching the context. The second argument is never
   * checked.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 2: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 3: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 6: 
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    // Selector 14 matches any pair; apply2 hands both straight to lookupHandler.
    case 14: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 13: 
      // The checks run in argument order and stop at the first failure, returning -786431 for
      // argument 1 up to -786428 for argument 4. Values already stored stay in the context. For
      // example, a valid Component with a non-String second argument stores value1 and returns
      // -786430.
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      // The fourth argument must be a Java Object array, so the event arguments must arrive as an
      // array and not as a Scheme list.
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Any four arguments match selector 8, mirroring the uncast call in apply4.
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
