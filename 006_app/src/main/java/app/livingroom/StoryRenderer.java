package app.livingroom;

/** Renders the stories inside a reaction list's units. */
public final class StoryRenderer {
    public final InjectorLike injector;

    public StoryRenderer(InjectorLike injector) {
        this.injector = injector;
    }

    public static StoryRenderer getInstance(InjectorLike injector) {
        return new StoryRenderer(injector);
    }
}
