package app.livingroom;

/** What came back for one top-fan opt-in request: the page, the choice sent, and the failure if any. */
public final class OptInResult {
    public final String pageId;
    public final boolean optIn;
    public final Object response;
    public final Throwable error;

    public OptInResult(String pageId, boolean optIn, Object response, Throwable error) {
        this.pageId = pageId;
        this.optIn = optIn;
        this.response = response;
        this.error = error;
    }
}
