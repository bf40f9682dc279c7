package app.livingroom;

/**
 * The photo picker's grid events (binding 17696): their callers build them from the analytics
 * services of its scope.
 */
public class PhotoPickerLogger {
    public final ScopeSnapshot injectorContext;

    public PhotoPickerLogger(InjectorLike injector) {
        this.injectorContext = new ScopeSnapshot(2, injector);
    }
}
