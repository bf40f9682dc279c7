package com.facebook.compass.surface;

import android.content.Context;

import app.livingroom.CompassSurfaceUnitsProps;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class CompassSurfaceUnitsDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String surface;
  public String entryPoint;
  public String queryId;
  public String sessionId;
  public String cursor;
  public String referrer;
  public ScopeSnapshot injector;

  /** The surface is the one the props' config names; entry point and session are the props' own. */
  public static CompassSurfaceUnitsDataFetch create(Context context, CompassSurfaceUnitsProps props) {
    CompassSurfaceUnitsDataFetch fetch = new CompassSurfaceUnitsDataFetch();
    fetch.fetchContext = new FetchContext2(context, props);
    fetch.injector = new ScopeSnapshot(1, ServiceLocator.get(context));
    fetch.surface = props.config;
    fetch.entryPoint = props.entryPoint;
    fetch.sessionId = props.sessionId;
    return fetch;
  }
}
