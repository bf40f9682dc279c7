/*
 * Completion callback that dismisses the view host of the MibController it was created with.
 */
package app.livingroom;

public final class ThreadDoneCallback implements CompletionCallback3 {
    public final MibController mHost;

    public ThreadDoneCallback(MibController mibController) {
        this.mHost = mibController;
    }

    @Override
    public final void onDone() {
        this.mHost.viewHost.dismiss();
    }
}
