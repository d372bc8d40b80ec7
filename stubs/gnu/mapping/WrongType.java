package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.WrongType: a procedure's argument had the wrong type.
 */
public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procname, int position, Object argValue)
  {
    super("Argument #" + position + " (" + argValue + ") to '" + procname + "' has wrong type", cause);
  }
}
