package app.livingroom;

/** Clears a closed poll session off the main thread. */
public final class SessionClearTask implements Runnable {
    public final PollSessionStore sessionStore;

    public SessionClearTask(PollSessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public final void run() {
        sessionStore.clear();
    }
}
