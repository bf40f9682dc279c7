package app.livingroom;

/** The services a story plugin looks up through its injector (service 9478). */
public class StoryServices {
    public final InjectorLike injector;

    public StoryServices(InjectorLike injector) {
        this.injector = injector;
    }
}
