package app.livingroom;

/**
 * What the lead form's link spans act through: the router their links open by, the host and the
 * position the form is shown at, and the form's logger.
 */
public final class LinkPresenter {
    public final LeadGenLogger analyticsLogger;
    public final LeadGenLinkRouter linkRouter;
    public final Object hostContext;
    public final Object position;

    public LinkPresenter(InjectorLike injector, Object hostContext, Object position) {
        this.analyticsLogger = LeadGenLogger.getInstance(injector);
        this.linkRouter = LeadGenLinkRouter.getInstance(injector);
        this.hostContext = hostContext;
        this.position = position;
    }
}
