/*
 * Merges incoming key-value pairs into the attribution map passed in at construction, then saves
 * it as JSON under "deeplinkAttribution" through AppsFlyerLib and hands it back to AppsFlyerLib.
 * The failure path saves the current map and forwards the message, but only when AppsFlyerLib.ˏॱ
 * is set.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class DeepLinkListener implements s.c {
  /**
   * Held weakly so this listener does not keep the Context alive.
   */
  private WeakReference contextRef;
  private Map attributionData;
  private AppsFlyerLib appsFlyerLib;
  
  DeepLinkListener(final AppsFlyerLib appsFlyerLib, final Map attributionData, final WeakReference contextRef) {
    super();
    this.appsFlyerLib = appsFlyerLib;
    this.attributionData = attributionData;
    this.contextRef = contextRef;
  }
  
  @Override
  public final void ˊ(final Map<String, String> map) {
    final Iterator iterator = map.keySet().iterator();
    while (iterator.hasNext()) {
      final String s = (String)iterator.next();
      // The shared map is changed in place; an incoming key overwrites any existing value for it.
      this.attributionData.put(s, map.get(s));
    }
    this.saveAttribution(this.attributionData);
    AppsFlyerLib.access$8700(this.attributionData);
  }
  
  @Override
  public final void ˎ(final String s) {
    // When this field is null, nothing is saved either.
    if (AppsFlyerLib.ˏॱ != null) {
      this.saveAttribution(this.attributionData);
      AppsFlyerLib.ˏॱ.onAttributionFailure(s);
    }
  }
  
  private void saveAttribution(final Map<String, String> map) {
    // Once the Context has been collected, the write is skipped without any error.
    if (this.contextRef.get() != null) {
      AppsFlyerLib.access$5400((Context)this.contextRef.get(), "deeplinkAttribution", new JSONObject((Map)map).toString());
    }
  }
}
