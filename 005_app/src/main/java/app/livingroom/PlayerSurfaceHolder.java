package app.livingroom;

/** A plugin or controller that shows a player's video, and so can hand out that player. */
public interface PlayerSurfaceHolder {
    RichVideoPlayer getRichVideoPlayer();
}
