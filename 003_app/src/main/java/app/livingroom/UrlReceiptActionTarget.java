package app.livingroom;

/**
 * A receipt action that opens the URL it holds.
 */
public final class UrlReceiptActionTarget implements ReceiptActionTarget {
    public final String url;

    public UrlReceiptActionTarget(String url) {
        this.url = url;
    }
}
