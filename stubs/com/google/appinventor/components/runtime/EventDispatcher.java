package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for App Inventor's EventDispatcher: a component's event goes to the forms registered
 * for it by component name.
 */
public final class EventDispatcher
{
  /** Event name, then component name, to its form. */
  private static final Map<String, Map<String, Form>> registry = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(eventName, event -> new HashMap<>()).put(componentName, form);
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Map.Entry<String, Form> entry : registry.getOrDefault(eventName, Map.of()).entrySet()) {
      handled |= entry.getValue().dispatchEvent(component, entry.getKey(), eventName, args);
    }
    return handled;
  }
}
