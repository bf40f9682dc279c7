package app.livingroom;

/** What a living room queue event asks for: open the queue, or add a video to it. */
public enum QueueAction {
    QUEUE,
    ADD_VIDEO
}
