/*
 * Result callback for marking a thread read: success is ignored, and a failure writes one fixed
 * error log line.
 */
package app.livingroom;

public final class ThreadMarkReadCallback implements ResultCallback6 {
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.logError("FreddieMessengerMarkThreadReadMutatorImpl", "Error while marking thread as read");
    }
}
