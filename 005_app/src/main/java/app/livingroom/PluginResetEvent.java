package app.livingroom;

/**
 * Posted when the game show plugin tears its session down.
 */
public final class PluginResetEvent {
}
