package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Subscribes a user to, or unsubscribes them from, a profile; both calls are asynchronous.
 */
public interface ProfileSubscriptionService {
   ListenableFuture subscribeToProfile(String userId, String profileId);

   ListenableFuture unsubscribeFromProfile(String userId, String profileId);
}
