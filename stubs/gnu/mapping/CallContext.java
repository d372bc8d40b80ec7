package gnu.mapping;

import gnu.expr.ModuleMethod;

/**
 * Stand-in for Kawa's gnu.mapping.CallContext: a match keeps the call's procedure, argument
 * count (pc) and arguments here.
 */
public class CallContext
{
  public ModuleMethod proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
