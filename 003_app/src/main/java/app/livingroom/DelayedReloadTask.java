package app.livingroom;

/**
 * Posted when the fragment pauses: a screen left in the background that long is rebuilt when it
 * resumes.
 */
public final class DelayedReloadTask implements Runnable {
    public final ReactNativeFragment fragment;

    public DelayedReloadTask(ReactNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.pendingRunnable = null;
        this.fragment.reloadPending = true;
    }
}
