package app.livingroom;

/**
 * A place removal in progress, with the toaster that shows its failure.
 */
public final class PlaceRemovalSession {
    public final Toaster errorReporter;

    public PlaceRemovalSession(Toaster errorReporter) {
        this.errorReporter = errorReporter;
    }
}
