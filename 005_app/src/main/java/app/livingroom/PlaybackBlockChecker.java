/*
 * Keeps the players whose playback is held back; callers block, check and unblock a player under
 * the object's lock.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Holds back playback of the players blocked on it, until they are unblocked. */
public class PlaybackBlockChecker {
    /**
     * The map's weak keys let a player no one else references drop out. Being a set, two blocks
     * undone by one unblock leave the player unblocked.
     */
    private final Set<RichVideoPlayer> blockedPlayers = Collections.newSetFromMap(new WeakHashMap<RichVideoPlayer, Boolean>());

    public final synchronized void block(RichVideoPlayer player) {
        this.blockedPlayers.add(player);
    }

    public final synchronized void unblock(RichVideoPlayer player) {
        this.blockedPlayers.remove(player);
    }

    public final synchronized boolean isPlaybackBlocked(RichVideoPlayer player) {
        return this.blockedPlayers.contains(player);
    }
}
