package app.livingroom;

/**
 * The viewer controller of the game's second view.
 */
public final class SecondaryViewerController extends ViewerController {
    public SecondaryViewerController(InjectorLike injector) {
        super(injector);
    }
}
