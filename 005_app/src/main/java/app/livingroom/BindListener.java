package app.livingroom;

/** Waits for a player to be bound to a video's params. */
public interface BindListener {
    void onBind(GrootPlayer player, RichVideoPlayerParams params);
}
