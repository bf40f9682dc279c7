/*
 * Turns a live announcements result into event models and hands the batch to the subscription's
 * listener, with the subscription's current feedback id. Ids already in the subscription's seenIds
 * set are dropped. This means a repeated delivery reaches the listener once, until unsubscribe
 * clears the set.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;
import java.util.LinkedList;

public final class LiveAnnouncementsCallback
  implements ResultCallback
{
  public final LiveAnnouncementsSubscription subscription;

  public LiveAnnouncementsCallback(LiveAnnouncementsSubscription subscription)
  {
    this.subscription = subscription;
  }

  @Override
  public final void onSuccess(Object data)
  {
    GraphQLResult graphQLResult = (GraphQLResult)data;

    if ((graphQLResult != null) && (graphQLResult.value != null)) {
      GSTModelShape1S0000000 model = ((GSTModelShape1S0000000)((GSTModelShape1S0000000)graphQLResult.value).getTreeModel(565271564, GSTModelShape1S0000000.class, -382370038));

      if (model != null) {
        ImmutableList list = model.getList(289);
        LinkedList linkedList = new LinkedList<>();

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
          GSTModelShape1S0000000 model2 = (GSTModelShape1S0000000)iterator.next();
          // The id joins two string fields of the item, so two items count as the same only when
          // both fields match.
          String uniqueId = StringUtil2.combine(model2.getString(310), model2.getStringField(66));

          // Only announcements not seen before are passed on, newest first.
          if (!this.subscription.seenIds.contains(uniqueId)) {
            this.subscription.seenIds.add(uniqueId);
            // Inserting at index 0 reverses the response order; e.g. new items A, B, C reach the
            // listener as C, B, A.
            linkedList.add(0, AnnouncementEventModel.fromModel(model2));
          }
        }

        LiveAnnouncementsSubscription subscription = this.subscription;
        LiveCueListener liveCueListener = subscription.callback;
        // The listener is called even with an empty list when every item was already seen. With no
        // listener the batch is dropped, but its ids stay recorded as seen.
        if (liveCueListener != null) {
          liveCueListener.onEvent(LiveEventType.LIVE_ANNOUNCEMENT_EVENT, linkedList, subscription.feedbackId, false);
        }
      }
    }
  }

  /**
   * Failures are only reported, and the listener is not told.
   */
  @Override
  public final void onFailure(Throwable throwable)
  {
    ((ErrorReporter7)ServiceLocator.get(0, 16967, this.subscription.serviceContext)).reportError(StringUtil2.join("LiveAnnouncementsLiveQuery", "_graphFailure"), "Failed to get announcement events %s.", throwable);
  }
}
