package app.livingroom;

/** Makes the rows of a reaction list's units through the list's assisted providers. */
public final class ReactionRowFactory {
    public final InjectorContext injector;

    public ReactionRowFactory(InjectorContext injector) {
        this.injector = injector;
    }
}
