package app.livingroom;

/** How a video player component sets its player up: inline and muted unless told otherwise. */
public final class PlayerConfig {
    public PlayerType playerType = PlayerType.INLINE_PLAYER;
    public boolean muted = true;
}
