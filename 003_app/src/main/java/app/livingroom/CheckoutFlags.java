package app.livingroom;

/** How a checkout is flagged; enabled checkouts carry their checkout id in their extra data. */
public final class CheckoutFlags {
    public static final CheckoutFlags DEFAULT = new CheckoutFlags(false);

    public final boolean enabled;

    public CheckoutFlags(boolean enabled) {
        this.enabled = enabled;
    }
}
