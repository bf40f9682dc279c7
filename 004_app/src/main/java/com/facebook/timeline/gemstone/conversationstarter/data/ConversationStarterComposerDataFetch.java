/*
 * Holds the inputs of the composer data fetch: create builds a FetchContext2 from the caller's
 * context and the composer props, the private constructor builds the scope from the application
 * context, and create copies profileId, selectedContentId and selectedItemType out of the props.
 * Those three copied strings carry the Comparable annotation, while referrerId and the photo
 * fields are not copied.
 */
package com.facebook.timeline.gemstone.conversationstarter.data;

import app.livingroom.ConversationStarterComposerProps;
import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import android.content.Context;

public class ConversationStarterComposerDataFetch extends FetchQueryBase {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String profileId;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String selectedContentId;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String selectedItemType;

  public FetchContext2 mFetchParams;
  public ScopeSnapshot mScope;

  private ConversationStarterComposerDataFetch(
      Context context) {
    mScope = new ScopeSnapshot(2, ServiceLocator.get(context));
  }

  public static ConversationStarterComposerDataFetch create(
      Context context, ConversationStarterComposerProps props) {
    final FetchContext2 fetchParams = new FetchContext2(context, props);
    final ConversationStarterComposerDataFetch conversationStarterComposerDataFetchImpl =
        new ConversationStarterComposerDataFetch(
            context.getApplicationContext());
    conversationStarterComposerDataFetchImpl.mFetchParams = fetchParams;
    conversationStarterComposerDataFetchImpl.profileId = props.profileId;
    // selectedContentId and selectedItemType had no flag bits in the composer's builder, so they
    // may be null here.
    conversationStarterComposerDataFetchImpl.selectedContentId = props.selectedContentId;
    conversationStarterComposerDataFetchImpl.selectedItemType = props.selectedItemType;
    return conversationStarterComposerDataFetchImpl;
  }
}
