package com.facebook.agora.surfacespec;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class AgoraSurfaceUnitsDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String surfaceId;
  public String surfaceType;
  public String sessionId;
}
