/*
 * Runnable that shows the dialog held by a NuxState when it runs. LivingRoomNuxController
 * subscribes it on the event bus.
 */
package app.livingroom;

public final class NuxShowRunnable implements Runnable {
    public final NuxState mState;

    public NuxShowRunnable(NuxState nuxState) {
        this.mState = nuxState;
    }

    @Override
    public final void run() {
        if (this.mState.dialog.dialog != null) {
            this.mState.dialog.dialog.show();
        }
    }
}
