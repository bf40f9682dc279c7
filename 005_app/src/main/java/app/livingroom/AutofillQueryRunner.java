package app.livingroom;

/** Sends the autofill queries of the in-app browser. */
public final class AutofillQueryRunner {
    public final GraphServiceClient service;

    public AutofillQueryRunner(GraphServiceClient service) {
        this.service = service;
    }
}
