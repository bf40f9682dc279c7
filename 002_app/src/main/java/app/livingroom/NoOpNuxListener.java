/*
 * Implements NuxDialogListener with four empty callbacks, for callers that need a listener but
 * ignore dialog events.
 */
package app.livingroom;

public final class NoOpNuxListener implements NuxDialogListener {
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onShow() {
    }
}
