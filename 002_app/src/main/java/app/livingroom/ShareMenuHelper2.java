/*
 * Keeps only the injector it was made with, in a public final field.
 */
package app.livingroom;

public class ShareMenuHelper2 {
    public final InjectorLike injector;

    public ShareMenuHelper2(InjectorLike injector) {
        this.injector = injector;
    }
}
