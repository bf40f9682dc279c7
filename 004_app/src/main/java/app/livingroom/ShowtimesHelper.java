package app.livingroom;

/** What a movie's showtimes call-to-action opens its link through. */
public final class ShowtimesHelper {
    public final CtaClickLogger ctaClickLogger = new CtaClickLogger();
}
