package app.livingroom;

/** The media panel of the camera's post-capture tools; the overlay provider is the composer its media overlays belong to. */
public final class MediaPanelController extends StubPanelController {
    public final ScopeSnapshot scope;
    public final ComposerModelHolder overlayProvider;

    public MediaPanelController(InjectorContext injector, ViewStubHolder2 stubHolder, ComposerModelHolder overlayProvider) {
        super(stubHolder);
        this.scope = new ScopeSnapshot(1, injector);
        this.overlayProvider = overlayProvider;
    }
}
