package app.livingroom;

/**
 * The button of an attachment that opens its link.
 */
public final class LinkOpenActionBuilder extends ScopedServiceBase {
    public final ScopedProvider scope;

    public LinkOpenActionBuilder(InjectorLike injector) {
        this.scope = new ScopedProvider(1, injector);
    }
}
