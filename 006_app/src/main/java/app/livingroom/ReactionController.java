package app.livingroom;

/**
 * A reaction list adapter fed by fetches. Failed fetches are reported to scrollPerfLogger, and
 * onDataLoaded runs once a fetched page has been taken in.
 */
public abstract class ReactionController extends ReactionDataController {
    public final ErrorReporter7 scrollPerfLogger;

    protected ReactionController(ErrorReporter7 errorReporter) {
        this.scrollPerfLogger = errorReporter;
    }

    public abstract void onDataLoaded();
}
