package app.livingroom;

/**
 * The video plugin session in progress, told when an ad break starts in the feed unit it plays.
 */
public interface PluginSession {
    void onAdBreakStarted(Object feedUnit);
}
