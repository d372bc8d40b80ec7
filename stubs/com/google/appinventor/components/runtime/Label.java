/*
 * Takes a Form, where App Inventor's Label takes any ComponentContainer.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for App Inventor's Label: a line of text.
 */
public class Label implements Component
{
  final TextView view;

  public Label(Form container)
  {
    this(container, new TextView(container));
  }

  Label(Form container, TextView view)
  {
    this.view = view;
    container.$add(view);
  }

  public TextView getView()
  {
    return this.view;
  }

  public void Text(String text)
  {
    this.view.setText(text);
  }

  public void FontSize(float size)
  {
    this.view.setTextSize(size);
  }

  public void TextColor(int argb)
  {
    this.view.setTextColor(argb);
  }

  public void Visible(boolean visible)
  {
    this.view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
