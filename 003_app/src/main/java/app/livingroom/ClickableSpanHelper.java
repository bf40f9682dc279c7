package app.livingroom;

/**
 * The link in the amount section's learn-more text: it opens the tax details page in the browser
 * and is drawn in the link colour.
 */
public final class ClickableSpanHelper extends LinkSpan {
    public ClickableSpanHelper(AmountRowBinder amountRowBinder, String url, int linkColor) {
        super(url, amountRowBinder.getContext(), linkColor);
    }
}
