/*
 * Forwards each retry request straight to the fragment's retry method.
 */
package app.livingroom;

public final class ScreenRetryListener implements RetryListener {
    public final ScreenFragment screen;

    public ScreenRetryListener(ScreenFragment fragment) {
        this.screen = fragment;
    }

    @Override
    public final void onRetry() {
        this.screen.retry();
    }
}
