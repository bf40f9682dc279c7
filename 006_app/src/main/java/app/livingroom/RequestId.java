package app.livingroom;

/**
 * The id a composer launch is known by, so that its publish can be told from others.
 */
public final class RequestId {
    public final String value;

    public RequestId(String value) {
        this.value = value;
    }
}
