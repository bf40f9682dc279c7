/*
 * Holds the inputs of the settings edit data fetch: create pairs a FetchContext2 built from the
 * caller's context and the EditSettingsProps with a scope built from the application context. No
 * prop field is copied out, so an instance carries only mFetchParams and mScope.
 */
package com.facebook.timeline.gemstone.edit.settings.surface;

import app.livingroom.EditSettingsProps;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import android.content.Context;

public class GemstoneEditSettingsDataFetch extends FetchQueryBase {

  public FetchContext2 mFetchParams;
  public ScopeSnapshot mScope;

  private GemstoneEditSettingsDataFetch(Context context) {
    mScope = new ScopeSnapshot(1, ServiceLocator.get(context));
  }

  public static GemstoneEditSettingsDataFetch create(Context context, EditSettingsProps props) {
    final FetchContext2 fetchParams = new FetchContext2(context, props);
    final GemstoneEditSettingsDataFetch gemstoneEditSettingsDataFetchImpl =
        new GemstoneEditSettingsDataFetch(context.getApplicationContext());
    gemstoneEditSettingsDataFetchImpl.mFetchParams = fetchParams;
    return gemstoneEditSettingsDataFetchImpl;
  }
}
