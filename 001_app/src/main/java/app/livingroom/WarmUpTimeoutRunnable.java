/*
 * Releases and closes the warm session when its timeout fires, unless the timeout was cancelled
 * first.
 */
package app.livingroom;

public final class WarmUpTimeoutRunnable implements Runnable {
    @Override
    public final void run() {
        if (WarmUpState.timeoutScheduled) {
            WarmUpState.release(true);
        }
    }
}
