package app.livingroom;

/**
 * Gets logging id 6683 and the rating sticker trigger from the base class; it is shown only while
 * its gatekeeper, read through injectorContext, is on.
 */
public final class RatingStickerNux extends StickerNuxBase {
    public final ScopeSnapshot injectorContext;

    public static final RatingStickerNux create(InjectorLike injector) {
        return new RatingStickerNux(injector);
    }

    private RatingStickerNux(InjectorLike injector) {
        this.injectorContext = new ScopeSnapshot(1, injector);
    }
}
