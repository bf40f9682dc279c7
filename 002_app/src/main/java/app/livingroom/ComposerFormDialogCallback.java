/*
 * Only keeps the live broadcast composer given at construction and declares no methods.
 */
package app.livingroom;

public class ComposerFormDialogCallback {
    public final LiveBroadcastComposer liveBroadcastComposer;

    public ComposerFormDialogCallback(LiveBroadcastComposer liveBroadcastComposer) {
        this.liveBroadcastComposer = liveBroadcastComposer;
    }
}
