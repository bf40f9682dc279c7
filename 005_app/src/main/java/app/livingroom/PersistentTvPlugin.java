package app.livingroom;

/** A TV plugin that keeps its current video when the player is reset. */
public interface PersistentTvPlugin {
}
