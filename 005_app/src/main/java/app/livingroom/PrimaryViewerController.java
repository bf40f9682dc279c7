package app.livingroom;

/**
 * The viewer controller of the game's main view.
 */
public final class PrimaryViewerController extends ViewerController {
    public PrimaryViewerController(InjectorLike injector) {
        super(injector);
    }
}
