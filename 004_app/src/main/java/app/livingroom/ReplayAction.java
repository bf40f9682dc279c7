package app.livingroom;

/** What the replay controller is asked to do: open the room's queue, or add a video to it. */
public enum ReplayAction {
    QUEUE,
    ADD_VIDEO
}
