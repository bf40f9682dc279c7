package app.livingroom;

/**
 * Adds one view's ranking values of a story to the feed database.
 */
public final class LogWriteCommand implements Runnable {
    private final LogWriter writer;
    private final LogPayload payload;

    public LogWriteCommand(LogWriter writer, LogPayload payload) {
        this.writer = writer;
        this.payload = payload;
    }

    @Override
    public void run() {
        this.writer.addVpvs(this.payload.storyCacheId, this.payload.values);
    }
}
