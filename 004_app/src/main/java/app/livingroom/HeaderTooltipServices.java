package app.livingroom;

/** What a story header's tooltips are looked up through: slot 0 the unconnected-video tooltip services, slot 1 the camera-roll tooltip helper. */
public final class HeaderTooltipServices {
    public final ScopeSnapshot services;

    public HeaderTooltipServices(InjectorLike injector) {
        this.services = new ScopeSnapshot(2, injector);
    }
}
