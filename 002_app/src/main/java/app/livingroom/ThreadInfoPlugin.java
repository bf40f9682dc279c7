package app.livingroom;

/** Config: what the composer shows of its thread. */
public final class ThreadInfoPlugin {
    public final ThreadInfoParams params;

    public ThreadInfoPlugin(ThreadInfoParams params) {
        this.params = params;
    }
}
