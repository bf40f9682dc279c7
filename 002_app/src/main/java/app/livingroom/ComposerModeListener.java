/*
 * Keeps the live broadcast composer handed to its constructor and declares no methods.
 */
package app.livingroom;

public class ComposerModeListener {
    public final LiveBroadcastComposer liveBroadcastComposer;

    public ComposerModeListener(LiveBroadcastComposer liveBroadcastComposer) {
        this.liveBroadcastComposer = liveBroadcastComposer;
    }
}
