package app.livingroom;

import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Remembers, for the video whose share sheet is open, which friends were already invited or
 * messaged, so that the sheet stops suggesting them. Opening the sheet for another video starts a
 * new session and forgets the earlier one.
 */
public final class ShareBlocklistStore {
    private static volatile ShareBlocklistStore sInstance;

    /** The video of the current session; null before the first session. */
    public volatile String sessionId;
    public final Set<String> invitedUserIds = Sets.newConcurrentHashSet();
    public final Set<String> messagedUserIds = Sets.newConcurrentHashSet();
    /** Everyone invited or messaged in the session, as a live view of the two sets. */
    public final Set<String> excludedUserIds = Sets.union(invitedUserIds, messagedUserIds);

    public static ShareBlocklistStore create(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ShareBlocklistStore.class) {
                if (sInstance == null) {
                    sInstance = new ShareBlocklistStore();
                }
            }
        }
        return sInstance;
    }

    public synchronized void startSession(String videoId) {
        if (videoId == null || !videoId.equals(this.sessionId)) {
            this.invitedUserIds.clear();
            this.messagedUserIds.clear();
            this.sessionId = videoId;
        }
    }

    /** Invites made outside a session are not remembered. */
    public void addInvitedUser(String userId) {
        if (this.sessionId != null && userId != null) {
            this.invitedUserIds.add(userId);
        }
    }
}
