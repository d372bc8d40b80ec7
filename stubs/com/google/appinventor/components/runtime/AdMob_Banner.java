package com.google.appinventor.components.runtime;

/**
 * Stand-in for the AdMob banner ad, with no ad service or network: LoadAd shows a line of text,
 * and a tap on it raises AdOpened.
 */
public class AdMob_Banner extends Label
{
  private String adUnitId = "";

  public AdMob_Banner(Form container)
  {
    super(container);
    this.view.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "AdOpened"));
  }

  public void AdUnitID(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  public void LoadAd()
  {
    Text("Ad " + this.adUnitId);
  }
}
