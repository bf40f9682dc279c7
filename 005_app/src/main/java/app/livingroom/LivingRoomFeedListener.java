package app.livingroom;

/**
 * The feed of a living room, which follows its shared player: told of each player state the room
 * syncs, and when to refresh once playback has started.
 */
public interface LivingRoomFeedListener {
    void onPlayerEvent(LivingRoomCallback callback);

    void onFeedRefresh();
}
