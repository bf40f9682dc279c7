package app.livingroom;

/**
 * Carries a tile's badge icon resolver into its child components; EMPTY carries none, so a tile
 * always has a holder to ask.
 */
public final class IconResolverHolder {
    public static final IconResolverHolder EMPTY = new IconResolverHolder(null);

    public final IconResolver resolver;

    public IconResolverHolder(IconResolver resolver) {
        this.resolver = resolver;
    }

    /** The badge drawable for status, or 0 when there is none. */
    public int getIcon(PaymentStatus status) {
        return this.resolver == null ? 0 : this.resolver.getIcon(status);
    }
}
