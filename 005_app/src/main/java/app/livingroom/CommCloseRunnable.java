package app.livingroom;

/** Tells one close listener, on the comm's executor, that the comm closed. */
public final class CommCloseRunnable implements Runnable {
    public final CommCloseListener listener;

    public CommCloseRunnable(CommCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onClosed();
    }
}
