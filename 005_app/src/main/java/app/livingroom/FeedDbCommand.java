package app.livingroom;

/**
 * A write to the feed database, run on the feed database's executor. The payload is what the
 * command writes, set before it runs.
 */
public abstract class FeedDbCommand {
    public final LogWriter logWriter;
    public final CommandCallback callback;
    public Object payload;

    public FeedDbCommand(LogWriter logWriter, CommandCallback callback) {
        this.logWriter = logWriter;
        this.callback = callback;
    }

    /** The command's name, as it is traced and logged. */
    public abstract String getName();
}
