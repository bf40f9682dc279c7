package app.livingroom;

/**
 * How a player scales its video.
 */
public enum PlayerScalingMode {
    DEFAULT,
    GAMING,
}
