package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Button: a click raises Click.
 */
public class Button extends Label
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    this.view.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Enabled(boolean enabled)
  {
    this.view.setEnabled(enabled);
  }
}
