/*
 * Sticker NUX whose id, trigger and enabled check all come from the fallback branches in
 * StickerNuxBase.
 */
package app.livingroom;

public final class ContributionStickerNux extends StickerNuxBase {
    public static final ContributionStickerNux create(InjectorLike injector) {
        return new ContributionStickerNux(injector);
    }

    private ContributionStickerNux(InjectorLike injector) {
        new ScopeSnapshot(0, injector);
    }
}
