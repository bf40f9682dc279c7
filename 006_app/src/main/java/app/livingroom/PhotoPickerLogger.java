package app.livingroom;

/**
 * The photo picker's grid events (binding 17696): their callers build them from the analytics
 * services of its scope. The binding's object is an EditFlowLogger, which its other readers take as
 * the composer's event bus, the camera entry logger and the picker's initial state logger.
 */
public class PhotoPickerLogger extends ComposerEventBus {
    public final ScopeSnapshot injectorContext;

    public PhotoPickerLogger(InjectorLike injector) {
        this.injectorContext = new ScopeSnapshot(2, injector);
    }
}
