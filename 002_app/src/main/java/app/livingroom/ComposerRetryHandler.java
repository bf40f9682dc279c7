/*
 * Keeps an injector and a long tag value, both fixed at construction, with no behavior.
 */
package app.livingroom;

public class ComposerRetryHandler {
    public final InjectorLike injector;
    public final long tagExtra;

    public ComposerRetryHandler(InjectorLike injector, long tagExtra) {
        this.injector = injector;
        this.tagExtra = tagExtra;
    }
}
