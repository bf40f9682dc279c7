/*
 * Only keeps the injector and composer model observer it is given, in public final fields, and
 * acts on neither itself.
 */
package app.livingroom;

public class InspirationEditController {
    public final InjectorLike injector;
    public final ComposerModelObserver modelObserver;

    public InspirationEditController(InjectorLike injector, ComposerModelObserver modelObserver) {
        this.injector = injector;
        this.modelObserver = modelObserver;
    }
}
