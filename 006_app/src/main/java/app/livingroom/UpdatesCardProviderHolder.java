package app.livingroom;

/**
 * The biz app's updates card (binding 8308): its scope gives the updates card provider that logs
 * the presence switcher's clicks.
 */
public final class UpdatesCardProviderHolder {
    public final ScopeSnapshot injector;

    public UpdatesCardProviderHolder(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
