package com.facebook.agora.datafetch;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class AgoraSurfaceUnitsDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String surfaceId;
  public String surfaceType;
  public String sessionId;
  public ScopeSnapshot injector;
}
