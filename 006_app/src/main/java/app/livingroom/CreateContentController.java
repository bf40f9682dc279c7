package app.livingroom;

/** The sheet of what can be created from a profile's action bar (service 8435). */
public final class CreateContentController {
    public final InjectorLike injector;

    public CreateContentController(InjectorLike injector) {
        this.injector = injector;
    }
}
