package app.livingroom;

/**
 * What the up-next section is built from: the collection whose items it lists and pages through,
 * the player it plays in, and the props handed on to the section.
 */
public final class UpNextSectionSource {
    public final ScopeSnapshot injector;
    public UpNextCollection upNextCollection;
    public RichVideoPlayer videoPlayer;
    public HeaderProps headerProps;
    public ModelWrapper sectionState;
    public EdgeFlags edgeFlags;
    public ActionContext actionContext;
    public boolean actionContextEnabled;
    public boolean playerStateEnabled;
    /** Asks the collection for the next page when the list nears its end. */
    public final PageLoadCallback2 loadCallback = new PageLoadCallbackImpl(this);

    public UpNextSectionSource(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }
}
