package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The living room's follow actions (binding 17227): follows, unfollows, follow types and
 * notification preferences per actor, each logged with the surface it came from. The follow
 * server is not reached here, so the state is kept on this device.
 */
public class ExecutorFactory {
    public static final String REGULAR_FOLLOW = "REGULAR_FOLLOW";
    private static volatile ExecutorFactory sInstance;

    private final AnalyticsLogger analyticsLogger;
    private final Map<String, String> followTypes = new ConcurrentHashMap<>();
    private final Map<String, String> notificationPrefs = new ConcurrentHashMap<>();

    public ExecutorFactory(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static ExecutorFactory getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ExecutorFactory.class) {
                if (sInstance == null) {
                    sInstance = new ExecutorFactory(AnalyticsLogger.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    public static ExecutorFactory create(InjectorContext injector) {
        return getInstance(injector);
    }

    public void executeFollow(String actorId, String surface) {
        this.followTypes.put(actorId, REGULAR_FOLLOW);
        log("follow", actorId, REGULAR_FOLLOW, surface);
    }

    public void executeUnfollow(String actorId, String surface) {
        this.followTypes.remove(actorId);
        log("unfollow", actorId, null, surface);
    }

    /** Changes how a followed actor is followed, e.g. REGULAR_FOLLOW or SEE_FIRST. */
    public void followWithType(String actorId, String followType, String surface) {
        this.followTypes.put(actorId, followType);
        log("follow_type_change", actorId, followType, surface);
    }

    public void setNotificationPref(String actorId, String pref, String surface) {
        this.notificationPrefs.put(actorId, pref);
        log("notification_pref_change", actorId, pref, surface);
    }

    /** Follows the actor; done on this device, so the future is already complete. */
    public ListenableFuture follow(String actorId, String surface) {
        executeFollow(actorId, surface);
        return Futures.immediateFuture(null);
    }

    public ListenableFuture unfollow(String actorId, String surface) {
        executeUnfollow(actorId, surface);
        return Futures.immediateFuture(null);
    }

    /** Follows the actor with the follow type, e.g. SEE_FIRST. */
    public ListenableFuture followAs(String actorId, String followType, String surface) {
        followWithType(actorId, followType, surface);
        return Futures.immediateFuture(null);
    }

    /** The follow type of the actor, or null when the actor is not followed. */
    public String getFollowType(String actorId) {
        return this.followTypes.get(actorId);
    }

    public String getNotificationPref(String actorId) {
        return this.notificationPrefs.get(actorId);
    }

    /**
     * Removes the user from the viewer's friends; unless seeFirst keeps them followed, the follow
     * goes too. Done on this device, so the future is already complete.
     */
    public ListenableFuture removeFriend(long userId, FriendRemoveType type, boolean seeFirst) {
        String actorId = String.valueOf(userId);
        if (!seeFirst) {
            this.followTypes.remove(actorId);
        }
        log("unfriend", actorId, type.name(), "profile");
        return Futures.immediateFuture(null);
    }

    /** Cancels the friend request sent to the user. Done on this device, so the future is already complete. */
    public ListenableFuture cancelFriendRequest(long userId, FriendRequestCancelRef ref, boolean fromSuggestions) {
        log("cancel_friend_request", String.valueOf(userId), ref.name(), fromSuggestions ? "suggestions" : "profile");
        return Futures.immediateFuture(null);
    }

    /**
     * Follows the user, or unfollows them when status says the viewer already follows them. The
     * input carries the ref and the user for the server; here the follow is kept on this device.
     */
    public static ListenableFuture subscribe(ExecutorFactory factory, long userId, SubscribeRef ref, Object trackingCodes, LogSource source, GQLCallInputCInputShape1S0000000 input, GraphQLSubscribeStatus status, boolean fromSuggestions) {
        String actorId = String.valueOf(userId);
        if (status == GraphQLSubscribeStatus.IS_SUBSCRIBED) {
            return factory.unfollow(actorId, source.name());
        }
        return factory.follow(actorId, source.name());
    }

    /**
     * The follow type of the actor, as the policy allows it to be read. Kept on this device, so
     * the future is already complete.
     */
    public ListenableFuture<String> fetch(long actorId, FetchPolicy policy) {
        return Futures.immediateFuture(getFollowType(String.valueOf(actorId)));
    }

    /** A game show event about one game. */
    public void logEvent(String eventId, String eventName) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.putString("event_id", eventId);
        this.analyticsLogger.logEvent(event);
    }

    /** Drops a friend suggestion from the list shown at the location. */
    public void removeSuggestion(long userId, String location) {
        log("remove_suggestion", String.valueOf(userId), null, location);
    }

    private void log(String action, String actorId, String value, String surface) {
        AnalyticsEvent event = new AnalyticsEvent(action);
        event.putString("actor_id", actorId);
        if (value != null) {
            event.putString("value", value);
        }
        event.putString("surface", surface);
        this.analyticsLogger.logEvent(event);
    }
}
