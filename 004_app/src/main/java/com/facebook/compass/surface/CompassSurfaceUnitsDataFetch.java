package com.facebook.compass.surface;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;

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
}
