/*
 * Keeps the injector and attribution selector passed to its constructor; it has no behaviour of
 * its own.
 */
package app.livingroom;

public class MediaPickerLoader {
    public final InjectorLike injector;
    public final String attributionSelector;

    public MediaPickerLoader(InjectorLike injector, String attributionSelector) {
        this.injector = injector;
        this.attributionSelector = attributionSelector;
    }
}
