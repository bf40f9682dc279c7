/*
 * Turns a living-room announcements result into announcement models and hands them to the
 * subscription's listener with the current feedback id. Each item needs a CTA type, a glyph and
 * text. When all three are present, AnnouncementItemBuilder builds the model from them and the
 * item's label. Unlike the live announcements callback, items are neither deduplicated nor
 * reordered.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.enums.GraphQLLivingRoomAnnouncementCTAType;
import com.facebook.graphql.enums.GraphQLLivingRoomAnnouncementGlyph;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;
import java.util.LinkedList;

public final class LivingRoomAnnouncementsCallback
  implements ResultCallback
{
  public final LivingRoomAnnouncementsSubscription subscription;

  public LivingRoomAnnouncementsCallback(LivingRoomAnnouncementsSubscription paramLiveWatchEventsSubscription)
  {
    this.subscription = paramLiveWatchEventsSubscription;
  }

  @Override
  public final void onSuccess(Object data) {
    GraphQLResult graphQLResult = (GraphQLResult)data;

    // A null result or value, or a missing nested model below, ends the call without telling the
    // listener.
    if ((graphQLResult == null) || (graphQLResult.value == null)) {
      return;
    }

    GSTModelShape1S0000000 model = (GSTModelShape1S0000000)((GSTModelShape1S0000000)graphQLResult.value).getTreeModel(1705130161, GSTModelShape1S0000000.class, 931021499);

    if (model == null) {
      return;
    }

    ImmutableList list = model.getTreeModelList(-183247618, GSTModelShape1S0000000.class, -2147324548);
    LinkedList linkedList = new LinkedList<>();
    Iterator iterator = list.iterator();

    while (iterator.hasNext())
    {
      GSTModelShape1S0000000 iteratorModel = (GSTModelShape1S0000000)iterator.next();

      AnnouncementEventModel model2 = null;

      GraphQLLivingRoomAnnouncementCTAType ctaType = (GraphQLLivingRoomAnnouncementCTAType)iteratorModel.getEnumValue(1348110149, GraphQLLivingRoomAnnouncementCTAType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

      if (ctaType != null) {
        GraphQLLivingRoomAnnouncementGlyph glyph = (GraphQLLivingRoomAnnouncementGlyph)iteratorModel.getEnumValue(464943677, GraphQLLivingRoomAnnouncementGlyph.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

        if (glyph != null) {
          Object textNode = iteratorModel.getText(89);

          if (textNode != null) {
            AnnouncementItemBuilder builder = new AnnouncementItemBuilder();
            // Every built item gets the MEDIA visibility state, whatever its CTA type.
            builder.mediaType = VisibilityState2.MEDIA;
            builder.text = GraphQLTextWithEntities.getTextOf((GraphQLNode3)textNode);
            builder.ctaType = ctaType.name();
            builder.label = iteratorModel.getString(120);
            // Icon and glyph names both take the glyph enum's name.
            builder.iconName = builder.glyphName = glyph.name();
            model2 = builder.build();
          }
        }
      }

      // An item missing its CTA type, glyph or text still adds a null entry, so the list keeps the
      // response's length and order.
      linkedList.add(model2);
    }

    // The volatile listener is read once into a local, so a concurrent unsubscribe cannot clear it
    // between the check and the call.
    LiveCueListener liveCueListener = this.subscription.callback;

    if (liveCueListener != null) {
      LiveEventType eventType = LiveEventType.LIVE_ANNOUNCEMENT_EVENT;
      String feedbackId = this.subscription.feedbackId;
      liveCueListener.onEvent(eventType, linkedList, feedbackId, false);
    }
  }

  /**
   * Failures are only reported, and the listener is not told.
   */
  @Override
  public final void onFailure(Throwable throwable)
  {
    ((ErrorReporter7)ServiceLocator.get(0, 16967, this.subscription.serviceContext)).reportError(StringUtil2.join("LiveWatchEventsLiveQuery", "_graphFailure"), "Failed to get living room announcements", throwable);
  }
}
