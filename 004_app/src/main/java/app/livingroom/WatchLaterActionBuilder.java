package app.livingroom;

/**
 * The watch-later button of a show attachment; its label tells whether the show is kept to watch
 * later.
 */
public final class WatchLaterActionBuilder extends ScopedServiceBase {
    public final ActionLinkHelper linkHelper;

    public WatchLaterActionBuilder(InjectorLike injector) {
        this.linkHelper = ActionLinkHelper.create(injector);
    }
}
