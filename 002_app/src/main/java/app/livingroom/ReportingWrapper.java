package app.livingroom;

/**
 * Holds the observable value passed in at construction.
 */
public final class ReportingWrapper {
    public final ObservableValue store;

    public ReportingWrapper(ObservableValue observableValue) {
        this.store = observableValue;
    }
}
