/*
 * Reuses players per item type. Acquire tries the player the persistent state still references,
 * then the last idle one of that type, then a new one. Release resets each handed-out player and
 * pools it under its type. Both methods lock the pool.
 */
package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands the social player's pager a player to swap in: the one its persistent state still holds, an
 * idle player of the same kind released earlier, or a new one; release() takes them all back.
 */
public class PlayerSwapPool {
    private final Map<Integer, List<RichVideoPlayer>> idlePlayers = new HashMap<>();
    /**
     * A player acquired twice before a release is stored once, under the latest item type, so it
     * is pooled only once.
     */
    private final Map<RichVideoPlayer, Integer> playersInUse = new HashMap<>();

    public final synchronized RichVideoPlayer acquire(PersistentState persistentState, View host, RichVideoPlayerParams params,
            Integer itemType, PlayerOrigin playerOrigin) {
        RichVideoPlayer player = null;
        // The weak reference may already be cleared, and then the pool is used.
        Object held = persistentState.playerViewRef == null ? null : persistentState.playerViewRef.get();
        if (held instanceof RichVideoPlayer) {
            player = (RichVideoPlayer) held;
            // Taking the player out of every idle list stops a pooled copy of it from also being
            // handed to another page.
            for (List<RichVideoPlayer> idle : this.idlePlayers.values()) {
                idle.remove(player);
            }
        } else {
            List<RichVideoPlayer> idle = this.idlePlayers.get(itemType);
            if (idle != null && !idle.isEmpty()) {
                player = idle.remove(idle.size() - 1);
            } else {
                player = new RichVideoPlayer(host.getContext());
            }
        }
        player.setPlayerType(PlayerType.SOCIAL_PLAYER);
        // Origin and params are overwritten only when given, so a reused player otherwise keeps
        // the ones it had.
        if (playerOrigin != null) {
            player.setPlayerOrigin(playerOrigin);
        }
        if (params != null) {
            player.setPlayerParams(params);
        }
        persistentState.playerViewRef = new WeakReference<>(player);
        this.playersInUse.put(player, itemType);
        return player;
    }

    public final synchronized void release() {
        for (Map.Entry<RichVideoPlayer, Integer> entry : this.playersInUse.entrySet()) {
            RichVideoPlayer player = entry.getKey();
            player.reset();
            List<RichVideoPlayer> idle = this.idlePlayers.get(entry.getValue());
            if (idle == null) {
                idle = new ArrayList<>();
                this.idlePlayers.put(entry.getValue(), idle);
            }
            idle.add(player);
        }
        this.playersInUse.clear();
    }
}
