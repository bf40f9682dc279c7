package app.livingroom;

/** What the watch-and-more screen logs: whether leaving a watch-and-browse session is logged. */
public class WatchAndMoreLoggingConfig {
    public boolean exitLoggingEnabled = true;

    public WatchAndMoreLoggingConfig(InjectorContext injectorContext) {
    }

    public boolean isExitLoggingEnabled() {
        return this.exitLoggingEnabled;
    }
}
