/*
 * Handles the result of the living room prefetch query. When the result holds a model and the feed
 * gatekeeper is on, it picks the room's media, asks PrefetchPolicy to prefetch it under a
 * notification or feed source, and may warm the cache for the items in the content sections. Each
 * failed check ends the method quietly, and query failures are ignored.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelTree;
import com.google.common.collect.ImmutableList;

public final class LivingRoomRecapCallback implements ResultCallback6 {
    public final LivingRoomPrefetchRunnable prefetchRunnable;

    public LivingRoomRecapCallback(LivingRoomPrefetchRunnable prefetchRunnable) {
        this.prefetchRunnable = prefetchRunnable;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        
        // The result is read as a ReactionDataResult to reach its value; a null result or a null
        // value stops the method here.
        Object value = graphQLResult != null ? ((ReactionDataResult) (Object) graphQLResult).value : null;
        
        if (value == null) {
            new RuntimeException("Failed to get living room data.");
            return;
        }
        
        LivingRoomPrefetchRunnable runnable = this.prefetchRunnable;
        LivingRoomCtaScopedState state = runnable.fetcher;
        GSTModelTree model = (GSTModelTree) value;
        String surface = runnable.surface;
        
        GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.get(1, 41425, 
            ((LivingRoomGatekeepers) ServiceLocator.get(6, 25189, state.injector)).gatekeepers);
        
        boolean liveRoomFeed = gatekeepers.isEnabled(288351220015543L);
        if (!liveRoomFeed) {
            return;
        }
        
        GSTModelTree recap = model.getModelField(1339);
        // A model with a recap at field 1339 continues only when replay is enabled for it. Without
        // a recap, the replay check below still runs but never stops the method.
        if (recap != null) {
            LivingRoomGatekeepers livingRoomGK = 
                ((LivingRoomGatekeepers) ServiceLocator.get(6, 25189, state.injector));
            boolean hasReplay = livingRoomGK.isReplayEnabledWithDefault(model.reinterpret(GSTModelShape1S0000000.class, 0));
            if (!hasReplay) {
                return;
            }
        }
        
        LivingRoomGatekeepers livingRoomGK = 
            ((LivingRoomGatekeepers) ServiceLocator.get(6, 25189, state.injector));
        // isVodPlayback is true only when replay is enabled and a further gatekeeper is on; it
        // decides which media MediaResolver returns.
        boolean hasReplay = livingRoomGK.isReplayEnabledWithDefault(model.reinterpret(GSTModelShape1S0000000.class, 0));
        
        boolean isVodPlayback = false;
        if (hasReplay) {
            GatekeeperStore vodGate = 
                ((GatekeeperStore) ServiceLocator.get(1, 41425, 
                    ((LivingRoomGatekeepers) ServiceLocator.get(6, 25189, state.injector)).gatekeepers));
            
            isVodPlayback = vodGate.isEnabled(288351220081080L);
        }
        
        GraphQLMedia media = MediaResolver.getMedia(model.reinterpret(GSTModelShape1S0000000.class, 0), isVodPlayback);
        // Without media, or with an empty media id, nothing is prefetched and the content sections
        // are skipped too.
        if (media == null || TextUtils.isEmpty(media.getId())) {
            return;
        }
        
        PrefetchSource prefetchSource;
        // Only the notifications origin value, which the URL builder passes, maps to NOTIFICATION.
        // Any other surface, or null, maps to FEED, and both are tagged LIVING_ROOM.
        if (surface != null && surface.equals(PlayerOrigin.NOTIFICATIONS.value)) {
            PrefetchPolicy policy = (PrefetchPolicy) ServiceLocator.get(5, 33076, state.injector);
            prefetchSource = PrefetchSource.NOTIFICATION;
            PrefetchSource prefetchSource2 = PrefetchSource.LIVING_ROOM;
            policy.prefetch(media, prefetchSource, prefetchSource2.toString());
        } else {
            PrefetchPolicy policy = (PrefetchPolicy) ServiceLocator.get(5, 33076, state.injector);
            prefetchSource = PrefetchSource.FEED;
            PrefetchSource prefetchSource2 = PrefetchSource.LIVING_ROOM;
            policy.prefetch(media, prefetchSource, prefetchSource2.toString());
        }
        
        GSTModelTree sections = model.getModelField(1323);
        // Field 22 of the sections model must be positive before the item list at field 330 is
        // looked at.
        if (sections == null || sections.getIntField(22) <= 0) {
            return;
        }
        
        ImmutableList contentItems = sections.getListField(330);
        // Warming uses the same gatekeeper that made the prefetch query ask for num_content_items.
        if (!contentItems.isEmpty()) {
            GatekeeperStore contentGate = 
                ((GatekeeperStore) ServiceLocator.get(1, 41425, 
                    ((LivingRoomGatekeepers) ServiceLocator.get(6, 25189, state.injector)).gatekeepers));
            
            boolean allowPrefetch = contentGate.isEnabled(288351220670910L);
            if (allowPrefetch) {
                ((LivingRoomCacheWarmer) ServiceLocator.get(7, 32948, state.injector)).warm(contentItems);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // No-op
    }
}
