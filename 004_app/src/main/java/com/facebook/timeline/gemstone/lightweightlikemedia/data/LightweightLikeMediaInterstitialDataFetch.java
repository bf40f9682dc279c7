package com.facebook.timeline.gemstone.lightweightlikemedia.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.InterstitialParams;

import android.content.Context;

public final class LightweightLikeMediaInterstitialDataFetch extends FetchQueryBase {
  public FetchContext2 dataSource;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String profileId;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String sourceId;

  private LightweightLikeMediaInterstitialDataFetch() {
  }

  /**
   * Builds a fetch whose FetchContext2 wraps the caller's context and params, and copies profileId
   * and sourceId, the two fields marked Comparable.
   */
  public static LightweightLikeMediaInterstitialDataFetch create(
      Context c, InterstitialParams params) {
    final FetchContext2 dataSource = new FetchContext2(
        c, params);

    final LightweightLikeMediaInterstitialDataFetch d = new LightweightLikeMediaInterstitialDataFetch();
    d.dataSource = dataSource;
    d.profileId = params.userId;
    d.sourceId = params.selectedContentId;
    return d;
  }
}
