package app.livingroom;

/**
 * Hears the analytics client on behalf of an upload loop.
 */
public final class LoggingQueueWrapper implements Listener {
    public final BackgroundUploadLoop loop;

    public LoggingQueueWrapper(BackgroundUploadLoop loop) {
        this.loop = loop;
    }

    @Override
    public final void onEventLogged() {
        this.loop.onEventLogged();
    }

    @Override
    public final void onReset() {
        this.loop.reset();
    }
}
