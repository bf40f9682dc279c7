/*
 * Holds the inputs of the community setup data fetch: create pairs a FetchContext2 built from the
 * given context and props with a surfaceId taken from the props. The constructor is private and
 * empty, so create is the only entry point and no scope is built.
 */
package com.facebook.timeline.gemstone.community.setup.surface;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.GemstoneSetUpCommunitiesProps;

import android.content.Context;

public final class GemstoneSetUpCommunitiesDataFetch extends FetchQueryBase {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String surfaceId;
  public FetchContext2 mFetchParams;

  private GemstoneSetUpCommunitiesDataFetch() {}

  public static GemstoneSetUpCommunitiesDataFetch create(
      Context context, GemstoneSetUpCommunitiesProps gemstoneSetUpCommunitiesProps) {
    final FetchContext2 fetchParams = new FetchContext2(context, gemstoneSetUpCommunitiesProps);
    final GemstoneSetUpCommunitiesDataFetch gemstoneSetUpCommunitiesDataFetchImpl =
        new GemstoneSetUpCommunitiesDataFetch();
    gemstoneSetUpCommunitiesDataFetchImpl.mFetchParams = fetchParams;
    // surfaceId is filled from communityType, not from a field of the same name; a null
    // communityType gives a null surfaceId.
    gemstoneSetUpCommunitiesDataFetchImpl.surfaceId = gemstoneSetUpCommunitiesProps.communityType;
    return gemstoneSetUpCommunitiesDataFetchImpl;
  }
}
