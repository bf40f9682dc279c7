/*
 * Asks a thread view's transport listener to fetch the latest data for one thread and fill it in,
 * running on whichever handler it is posted to.
 */
package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ThreadViewReactionUpdateRunnable implements Runnable {

    public final ThreadViewServiceRef threadView;

    public final FreddieMessengerParams params;

    public final long threadId;

    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.threadview.FreddieMessengerThreadViewServiceImpl$2$1";

    public ThreadViewReactionUpdateRunnable(ThreadViewServiceRef threadView,
                                            FreddieMessengerParams params,
                                            long threadId) {
        this.threadView = threadView;
        this.params = params;
        this.threadId = threadId;
    }

    @Override
    public final void run() {

        MessengerPrefetchApi transportListener = threadView.threadState.transportListener;
        // The listener can be null, in which case running does nothing.
        if (transportListener != null) {
            transportListener.fetchAndFillLatest(params, this.threadId);
        }
    }
}
