/*
 * Pairs a zero dialog listener with the DialogManager that shows it, so that showZeroDialog can
 * handle both as one value.
 */
package app.livingroom;

public final class ZeroDialogHolder {
    public final VideoZeroDialogListener listener;
    public final DialogManager dialogManager;

    public ZeroDialogHolder(VideoZeroDialogListener videoZeroDialogListener, DialogManager dialogManager) {
        this.listener = videoZeroDialogListener;
        this.dialogManager = dialogManager;
    }
}
