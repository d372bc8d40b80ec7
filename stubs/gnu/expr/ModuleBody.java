/*
 * Only arities 0, 1, 2 and 4 exist here; Kawa's ModuleBody also has three-argument and N-argument
 * apply and match methods.
 */
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's gnu.expr.ModuleBody: for a selector that a frame's applyN or matchN lacks,
 * an apply fails and a match returns -1.
 */
public abstract class ModuleBody
{
  static IllegalArgumentException wrongCount(ModuleMethod method)
  {
    return new IllegalArgumentException("wrong number of arguments to '" + method.name + "'");
  }

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw wrongCount(method);
  }

  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    throw wrongCount(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    throw wrongCount(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    throw wrongCount(method);
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return -1;
  }
}
