package app.livingroom;

/** A player plugin that takes the player's params when they change without the player reloading. */
public interface ParamsAwarePlugin {
    void setRichVideoPlayerParams(RichVideoPlayerParams params);
}
