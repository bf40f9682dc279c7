/*
 * Builds the living room deep link for a notification action link, using a room owner id from the
 * attachment node or, if that is missing, from the story owner. When a gatekeeper is on, it also
 * queues a LivingRoomPrefetchRunnable for that room. The prefetch is throttled per owner id by
 * fetch times kept in LivingRoomCtaScopedState. Returns null when no id is found.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;

import java.util.Map;

public final class LivingRoomNotificationUrlBuilder implements ActionLinkTextResolver {

  private ScopeSnapshot injector;

  private LivingRoomNotificationUrlBuilder(InjectorContext context) {
    this.injector = new ScopeSnapshot(2, context);
  }

  public static LivingRoomNotificationUrlBuilder create(InjectorContext context) {
    return new LivingRoomNotificationUrlBuilder(context);
  }

  public final String getLinkText(GraphQLStoryActionLink link,
      GraphQLStoryAttachment attachment, Bundle extras) {
    String roomOwnerId = null;

    GraphQLNode node;
    if (attachment == null) {
      node = null;
    } else {
      node = attachment.getNode();
    }
    if (node != null) {
      roomOwnerId = node.getStringField16();
    } else {
      roomOwnerId = null;
    }

    // The story owner is used only when the attachment gives a null or empty id.
    if (Strings.isNullOrEmpty(roomOwnerId)) {
      BaseModelWithTree ownerModel = link.getStoryOwner();
      if (ownerModel != null) {
        roomOwnerId = ownerModel.getString2(3355, 2);
      }
    }

    String result = null;
    // With no id there is no link and no prefetch.
    if (Strings.isNullOrEmpty(roomOwnerId)) {
      return result;
    }

    GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator
        .get(1, 41425,
            (((LivingRoomGatekeepers) ServiceLocator.get(0, 25189, injector)).gatekeepers));

    if (gatekeepers.isEnabled(288351219950006L)) {
      LivingRoomCtaScopedState state = (LivingRoomCtaScopedState) ServiceLocator
          .get(1, 9041, injector);
      String surface = PlayerOrigin.NOTIFICATIONS.value;
      
      Map cache = state.cache;
      // The cache maps each owner id to its last prefetch time from Clock5; a missing entry means
      // the prefetch runs now.
      Long lastFetchTime = (Long) cache.get(roomOwnerId);

      boolean shouldFetch = true;
      if (lastFetchTime != null) {
        Clock5 clock = (Clock5) ServiceLocator
            .get(4, 17468, state.injector);
        long timeSinceFetch = clock.now() - lastFetchTime;

        // The throttle window is read from config once, with a default of 3600, and kept in
        // state.tag.
        if (state.tag == null) {
          LivingRoomGatekeepers gk = (LivingRoomGatekeepers) ServiceLocator
              .get(6, 25189, state.injector);
          GatekeeperStore store = (GatekeeperStore) ServiceLocator
              .get(1, 41425, gk.gatekeepers);
          state.tag = store.getInteger(569826197244330L, 3600);
        }

        // Example: with the default of 3600, timeoutMs is 3,600,000, so a time difference of
        // 600,000 is not greater and no new fetch starts.
        long timeoutMs = state.tag.intValue() * 1000;
        shouldFetch = timeSinceFetch > timeoutMs;
      }

      if (!shouldFetch) {
        // Inside the window, the same link is returned without a prefetch.
        return StringFormatUtil.formatStrLocaleSafe("fbinternal://living_room/%s?origin=notifications&join_surface=%s", roomOwnerId, "notifications_jewel");
      }

      Clock5 clock = (Clock5) ServiceLocator
          .get(4, 17468, state.injector);
      long now = clock.now();
      // The time is recorded before the task is queued, so repeat calls within the window skip the
      // prefetch even if it has not run yet.
      cache.put(roomOwnerId, now);

      BackgroundTaskQueue taskQueue = (BackgroundTaskQueue) ServiceLocator
          .get(2, 25246, state.injector);
      Runnable prefetchTask = new LivingRoomPrefetchRunnable(state, roomOwnerId, surface);
      taskQueue.submit(prefetchTask);
    }

    return StringFormatUtil.formatStrLocaleSafe("fbinternal://living_room/%s?origin=notifications&join_surface=%s", roomOwnerId, "notifications_jewel");
  }
}
