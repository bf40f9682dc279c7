package app.livingroom;

/** Hears the video cues of a living room: a listener that shows the cue's item returns true. */
public interface VideoCueStoreListenerState {
    default boolean onVideoCueItem(LivingRoomState2 state) {
        return false;
    }
}
