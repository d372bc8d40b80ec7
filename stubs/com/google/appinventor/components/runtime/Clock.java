package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for App Inventor's Clock: while enabled (as it starts), raises Timer every
 * TimerInterval ms from when it was enabled.
 */
public class Clock implements Component, Runnable
{
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;

  public Clock(Form container)
  {
    TimerEnabled(true);
  }

  public void TimerInterval(int interval)
  {
    this.interval = interval;
  }

  public void TimerEnabled(boolean enabled)
  {
    this.handler.removeCallbacks(this);
    if (enabled) {
      this.handler.postDelayed(this, this.interval);
    }
  }

  public void run()
  {
    this.handler.postDelayed(this, this.interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
