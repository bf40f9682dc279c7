/*
 * Holds the inputs of the full-screen data fetch: create keeps a FetchContext2 built from the
 * caller's context and the FullScreenProps, and copies the profile id out of those props. The
 * private constructor only builds the scope, so create is the only way to get an instance.
 */
package com.facebook.timeline.gemstone.common.conversationstarter.fullscreen.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.FullScreenProps;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import android.content.Context;

public class GemstoneConversationStarterFullScreenDataFetch extends FetchQueryBase {

  public ScopeSnapshot mScope;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String profileId;
  public FetchContext2 mFetchParams;

  private GemstoneConversationStarterFullScreenDataFetch(Context context) {
    mScope = new ScopeSnapshot(1, ServiceLocator.get(context));
  }

  public static GemstoneConversationStarterFullScreenDataFetch create(
      Context context, FullScreenProps props) {
    final FetchContext2 fetchParams = new FetchContext2(context, props);
    final GemstoneConversationStarterFullScreenDataFetch gemstoneConversationStarterFullScreenDataFetchImpl =
        new GemstoneConversationStarterFullScreenDataFetch(context.getApplicationContext());
    gemstoneConversationStarterFullScreenDataFetchImpl.mFetchParams = fetchParams;
    gemstoneConversationStarterFullScreenDataFetchImpl.profileId = props.profileId;
    return gemstoneConversationStarterFullScreenDataFetchImpl;
  }
}
