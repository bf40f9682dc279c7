package com.facebook.games;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;

/** A data fetch of this surface: the values FetchQueryBase builds its request from. */
public class GamesBookmarkDataFetch extends FetchQueryBase {
  public FetchContext2 fetchContext;
  public String gameId;
  public String initTab;
  public String referralSource;
}
