package app.livingroom;

import com.google.common.collect.Table;
import com.google.common.collect.HashBasedTable;
import com.facebook.common.util.TriState;

import android.content.Context;

import com.facebook.user.model.UserKey;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps whose online presence is watched, by which listeners, and which screens hold the presence
 * session open. The presence server is not here, so no one is ever reported online; the
 * subscriptions are still kept and sent again on every refresh.
 */
public class PresenceSubscriptionManager {
    private static volatile PresenceSubscriptionManager instance;
    public final Map<UserKey, UserKey> subscribedUsers = new ConcurrentHashMap<>();
    /** Users whose presence was asked for and has not arrived yet. */
    public final Set<UserKey> pendingKeys = new HashSet<>();
    /** Users whose presence may not be shown. */
    public final Set<UserKey> blockedKeys = new HashSet<>();
    private final Set<UserKey> onlineUsers = new HashSet<>();
    /** The presence reported for a user, as seen by a user (the viewer's own key for the viewer). */
    public final Table<UserKey, UserKey, UserPresence> presenceCache = HashBasedTable.create();
    /** When each user was last seen active, in milliseconds. */
    public final Map<UserKey, Long> lastSeenCache = new ConcurrentHashMap<>();
    private final Map<UserKey, Set<PresenceListener>> listeners = new HashMap<>();
    private final Set<Context> sessions = new HashSet<>();

    public static PresenceSubscriptionManager getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PresenceSubscriptionManager.class) {
                if (instance == null) {
                    instance = new PresenceSubscriptionManager();
                }
            }
        }
        return instance;
    }

    /** The user's presence: whether they are online, and when they were last seen. */
    public final synchronized UserPresence getPresence(UserKey userKey) {
        UserPresence reported = this.presenceCache.get(userKey, userKey);
        if (reported != null) {
            return reported;
        }
        Long lastSeen = this.lastSeenCache.get(userKey);
        if (!this.subscribedUsers.containsKey(userKey) && lastSeen == null) {
            return UserPresence.EMPTY;
        }
        return new UserPresence(TriState.valueOf(isUserOnline(userKey)), lastSeen == null ? 0L : lastSeen);
    }

    public final synchronized boolean isUserOnline(UserKey userKey) {
        return this.onlineUsers.contains(userKey) && !this.blockedKeys.contains(userKey);
    }

    /** Whether the user is watched and reported online. */
    public final synchronized boolean isSubscribed(UserKey userKey) {
        return this.subscribedUsers.containsKey(userKey) && isUserOnline(userKey);
    }

    public final synchronized void addListener(UserKey userKey, PresenceListener listener) {
        Set<PresenceListener> userListeners = this.listeners.get(userKey);
        if (userListeners == null) {
            userListeners = new HashSet<>();
            this.listeners.put(userKey, userListeners);
        }
        userListeners.add(listener);
        if (this.subscribedUsers.put(userKey, userKey) == null) {
            refreshSubscriptions();
        }
    }

    /** The user stays subscribed while another listener watches them. */
    public final synchronized void removeListener(UserKey userKey, PresenceListener listener) {
        Set<PresenceListener> userListeners = this.listeners.get(userKey);
        if (userListeners != null && userListeners.remove(listener) && userListeners.isEmpty()) {
            this.listeners.remove(userKey);
            this.subscribedUsers.remove(userKey);
            this.pendingKeys.remove(userKey);
        }
    }

    public final void subscribe(UserKey userKey, PresenceListener listener) {
        addListener(userKey, listener);
    }

    public final void unsubscribe(UserKey userKey, PresenceListener listener) {
        removeListener(userKey, listener);
    }

    public final synchronized void subscribe(Collection<UserKey> userKeys) {
        for (UserKey userKey : userKeys) {
            this.subscribedUsers.put(userKey, userKey);
        }
        refreshSubscriptions();
    }

    /** A screen holds the presence session open until it unsubscribes. */
    public final synchronized void subscribe(Context context) {
        if (this.sessions.add(context) && this.sessions.size() == 1) {
            refreshSubscriptions();
        }
    }

    /** Without open sessions nobody's presence is known any longer. */
    public final synchronized void unsubscribe(Context context) {
        if (this.sessions.remove(context) && this.sessions.isEmpty()) {
            this.onlineUsers.clear();
            this.pendingKeys.clear();
        }
    }

    /**
     * Asks again for the presence of every subscribed user not known yet; they stay pending, as
     * no presence server answers.
     */
    public final synchronized void refreshSubscriptions() {
        for (UserKey userKey : this.subscribedUsers.keySet()) {
            if (!this.onlineUsers.contains(userKey) && !this.blockedKeys.contains(userKey)) {
                this.pendingKeys.add(userKey);
            }
        }
    }

    public final void refresh() {
        refreshSubscriptions();
    }
}
