package app.livingroom;

/**
 * Builds the share menu of a story and carries out the option chosen there; the share actions keep
 * it as their presenter and reach the share services through its injector.
 */
public final class ShareMenuBuilder {
    public final ScopeSnapshot injector;
    public final ViewerContextProvider viewerContextProvider;
    public ShareItemSelectedListener shareListener;

    public ShareMenuBuilder(InjectorContext injectorContext) {
        // One slot for each share service the actions look up, 0 to 41.
        this.injector = new ScopeSnapshot(42, injectorContext);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(injectorContext);
    }
}
