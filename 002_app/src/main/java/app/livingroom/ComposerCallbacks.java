/*
 * Wraps one LiveBroadcastComposer, set by the constructor and never replaced.
 */
package app.livingroom;

public class ComposerCallbacks {
    public final LiveBroadcastComposer liveBroadcastComposer;

    public ComposerCallbacks(LiveBroadcastComposer liveBroadcastComposer) {
        this.liveBroadcastComposer = liveBroadcastComposer;
    }
}
