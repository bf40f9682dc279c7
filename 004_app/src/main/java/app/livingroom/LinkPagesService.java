package app.livingroom;

/** Links pages to a group; the injector gives the GraphQL client and the executor of its callbacks. */
public final class LinkPagesService {
    public final InjectorLike injector;

    public LinkPagesService(InjectorLike injector) {
        this.injector = injector;
    }
}
