/*
 * Holds the live broadcast composer passed to its constructor and nothing more, with no methods.
 */
package app.livingroom;

public class ComposerFormatChangeListener {
    public final LiveBroadcastComposer liveBroadcastComposer;

    public ComposerFormatChangeListener(LiveBroadcastComposer liveBroadcastComposer) {
        this.liveBroadcastComposer = liveBroadcastComposer;
    }
}
