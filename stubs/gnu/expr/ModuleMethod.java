package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its frame runs by selector. applyN
 * first lets the frame's matchK refuse the arguments (-786432 + n refuses argument n).
 */
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0()
    throws Throwable
  {
    return this.module.apply0(this);
  }

  public Object apply1(Object arg)
    throws Throwable
  {
    return this.module.apply1(this, arg);
  }

  public Object apply2(Object arg1, Object arg2)
    throws Throwable
  {
    return this.module.apply2(this, arg1, arg2);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    return this.module.apply4(this, arg1, arg2, arg3, arg4);
  }

  /**
   * This applyN fails with a wrong-count error for any argument count other than 0, 1, 2 or 4,
   * which Kawa's ModuleMethod does not limit.
   */
  public Object applyN(Object[] args)
    throws Throwable
  {
    CallContext context = new CallContext();
    int n = args.length;
    int code = n == 0 ? this.module.match0(this, context)
      : n == 1 ? this.module.match1(this, args[0], context)
      : n == 2 ? this.module.match2(this, args[0], args[1], context)
      : n == 4 ? this.module.match4(this, args[0], args[1], args[2], args[3], context) : -1;
    int position = code + 786432;
    if (position >= 1 && position <= n) {
      throw new WrongType(null, this.name, position, args[position - 1]);
    }
    if (code < 0) {
      throw ModuleBody.wrongCount(this);
    }
    return context.pc == 0 ? context.proc.apply0()
      : context.pc == 1 ? context.proc.apply1(context.value1)
      : context.pc == 2 ? context.proc.apply2(context.value1, context.value2)
      : context.proc.apply4(context.value1, context.value2, context.value3, context.value4);
  }
}
