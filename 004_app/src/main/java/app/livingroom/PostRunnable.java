package app.livingroom;

/** Hands an identifier to the page binder on the binder's own thread. */
public final class PostRunnable implements Runnable {
    public final CrfLoaderThread thread;
    public final String id;

    public PostRunnable(CrfLoaderThread thread, String id) {
        this.thread = thread;
        this.id = id;
    }

    @Override
    public void run() {
        this.thread.identifiers.handleIdentifier(this.id);
        this.thread.flush();
    }
}
