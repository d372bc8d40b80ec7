package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdMob interstitial ad, with no ad service or network: LoadAd raises AdLoaded,
 * ShowInterstitialAd shows a dialog whose Open button raises AdLeftApplication.
 */
public class AdMob_Interstitial implements Component
{
  private final Form container;
  private String adUnitId = "";
  private boolean testMode;

  public AdMob_Interstitial(Form container)
  {
    this.container = container;
  }

  public void AdUnitID(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  public void TestMode(boolean testMode)
  {
    this.testMode = testMode;
  }

  public void LoadAd()
  {
    new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
  }

  public void ShowInterstitialAd()
  {
    new AlertDialog.Builder(this.container)
      .setTitle((this.testMode ? "Test ad " : "Ad ") + this.adUnitId)
      .setPositiveButton("Open", (dialog, which) -> EventDispatcher.dispatchEvent(this, "AdLeftApplication"))
      .show();
  }
}
