package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import com.facebook.user.model.UserKey;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the presence of the message threads being watched, by thread id: a thread counts as
 * active for five minutes after its last reported activity. A refresh task reruns
 * updateAllPresenceStates each minute while any thread is watched.
 */
public final class PresenceService {
    public static final long ACTIVE_WINDOW_MS = 300000L;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, Long> lastActiveTimes = new HashMap<>();
    public final Map<String, Boolean> presenceStates = new HashMap<>();
    /** The sessions watching each user: user key to the instance ids of their threads. */
    public final Multimap<UserKey, Long> userSubscribers = HashMultimap.create();
    /** Each watching session's user and listener, by the session's instance id. */
    public final LongSparseArray listenerIndex = new LongSparseArray();
    /** The listener the service subscribes to the users' presence with. */
    public final PresenceListener presenceSource = new PresenceListener(this);
    /** Refreshes the presence states a minute after the first user is watched. */
    public final Runnable expireRunnable = new PresenceRefreshTask(this);
    public ScopeSnapshot injector;

    public PresenceService() {
    }

    public PresenceService(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    /** The presence a thread shows for the user, from what is known of the user. */
    public static ThreadPresence resolvePresence(PresenceService service, UserKey userKey, UserPresence presence) {
        return new ThreadPresence(presence.activeState, presence.lastActiveMs);
    }

    /** Recomputes every watched thread's presence; true while there is a thread to watch. */
    public final synchronized boolean updateAllPresenceStates() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, Long>> iterator = this.lastActiveTimes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Long> entry = iterator.next();
            this.presenceStates.put(entry.getKey(), now - entry.getValue() < ACTIVE_WINDOW_MS);
        }
        return !this.lastActiveTimes.isEmpty() || !this.userSubscribers.isEmpty();
    }
}
