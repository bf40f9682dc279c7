package app.livingroom;

/** What the unconnected-video tooltip of a story header is made with: slot 0 its manager, slot 1 the context, slot 2 the drawable resolver. */
public final class UnconnectedVideoTooltipServices {
    public final ScopeSnapshot services;

    public UnconnectedVideoTooltipServices(InjectorLike injector) {
        this.services = new ScopeSnapshot(3, injector);
    }
}
