package app.livingroom;

/**
 * The camera's gesture handler (service 49189), told when the camera moves into a mask or effect
 * route: it counts the entries, and whether the first mask entry since the last reset was seen.
 */
public final class GestureHandler implements MaskTransitionController {
    public final InjectorContext injector;
    public int enterCount;
    public boolean firstEntered;

    public GestureHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void onEnter() {
        this.enterCount++;
    }

    @Override
    public void onFirstEnter() {
        this.firstEntered = true;
    }
}
