package app.livingroom;

/** Makes sure the PIN settings' payments services are set up in the injector before use. */
public final class PinSettingsDependency {
    public final ScopeSnapshot injectorScope;

    public PinSettingsDependency(InjectorLike injector) {
        this.injectorScope = new ScopeSnapshot(1, injector);
    }
}
