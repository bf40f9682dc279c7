package app.livingroom;

/** How a live media source is set up. */
public final class LiveSourceConfig {
}
