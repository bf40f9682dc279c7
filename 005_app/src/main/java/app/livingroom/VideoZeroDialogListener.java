/*
 * Adapts a ZeroDialogAction to the dialog's completion callback. Acceptance runs the action's
 * execute, and declining does nothing, so the action never runs.
 */
package app.livingroom;

public final class VideoZeroDialogListener implements CompletionCallback {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.attachments.video.zerodialog.VideoZeroDialogListener";
    private final ZeroDialogAction callback;

    public final void onDeclined(Object obj) {
    }

    public VideoZeroDialogListener(ZeroDialogAction zeroDialogAction) {
        this.callback = zeroDialogAction;
    }

    public final void onAccepted(Object obj) {
        this.callback.execute();
    }
}
