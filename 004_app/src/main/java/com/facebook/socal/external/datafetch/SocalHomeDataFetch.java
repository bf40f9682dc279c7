package com.facebook.socal.external.datafetch;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class SocalHomeDataFetch extends FetchQueryBase {
  public FetchContext2 fetcher;
  public boolean includeUpcoming;
  public double latitude;
  public double longitude;
}
