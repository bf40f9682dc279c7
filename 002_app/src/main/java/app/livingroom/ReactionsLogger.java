/*
 * Keeps the injector it was built with in a final field.
 */
package app.livingroom;

public class ReactionsLogger {
    public final InjectorLike injector;

    public ReactionsLogger(InjectorLike injector) {
        this.injector = injector;
    }
}
