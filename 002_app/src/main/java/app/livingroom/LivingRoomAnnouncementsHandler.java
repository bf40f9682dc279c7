/*
 * Delivers an AnnouncementFetcher's result while holding the fetcher's lock. Each response item
 * becomes an announcement model, and the list goes to notifySuccess. A failure is logged and
 * passed to notifyFailure. Either path returns silently when the fetcher's pending future is null
 * or cancelled, so late results after a cancel are dropped.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.enums.GraphQLLivingRoomAnnouncementCTAType;
import com.facebook.graphql.enums.GraphQLLivingRoomAnnouncementGlyph;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;

public final class LivingRoomAnnouncementsHandler extends FailureHandler
{
  public final AnnouncementFetcher host;

  public LivingRoomAnnouncementsHandler(AnnouncementFetcher host)
  {
    super();
    this.host = host;
  }

  public final void handleSuccess(Object data) {
    GraphQLResult graphQLResult = (GraphQLResult)data;
    synchronized (this.host)
    {
      // The check and the notify run under one lock on the fetcher, so code that also locks the
      // fetcher cannot cancel between them.
      if ((this.host.pendingFuture == null) || (this.host.pendingFuture.isCancelled()) || (graphQLResult == null) || (graphQLResult.value == null))
      {
        return;
      }

      ImmutableList list = ((GSTModelShape1S0000000)graphQLResult.value).getTreeModelList(-183247618, GSTModelShape1S0000000.class, -169795764);

      if (list == null)
      {
        // A missing list ends the call with neither success nor failure sent to the fetcher.
        return;
      }

      ArrayList arrayList = new ArrayList<>();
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

            if (textNode != null)
            {
              AnnouncementItemBuilder builder = new AnnouncementItemBuilder();
              builder.mediaType = VisibilityState2.MEDIA;
              builder.text = GraphQLTextWithEntities.getTextOf((GraphQLNode3)textNode);
              builder.ctaType = ctaType.name();
              builder.label = iteratorModel.getString(120);
              builder.iconName = builder.glyphName = glyph.name();
              model2 = builder.build();
            }
          }
        }

        // An item missing its CTA type, glyph or text adds a null entry, so the list keeps the
        // response's length and order.
        arrayList.add(model2);
      }

      this.host.notifySuccess(arrayList);
    }
  }

  public final void handleFailure(Throwable throwable)
  {
    synchronized (this.host) {
      if ((this.host.pendingFuture == null) || (this.host.pendingFuture.isCancelled()))
      {
        return;
      }

      String tag = AnnouncementFetcher.TAG;
      // A null target id is logged as the text "no living room id".
      String targetId = ((BaseEventFetcher)this.host).targetId;

      Logger2.logError(tag, throwable, "Failed to get announcement events %s", new Object[] { targetId == null ? "no living room id" : targetId });

      this.host.notifyFailure(throwable);
    }
  }
}
