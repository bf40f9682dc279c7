/*
 * Pairs an injector with an AnnotationSpec; both are set once in the constructor and never change.
 */
package app.livingroom;

public class AnnotationProvider {
    public final InjectorLike injector;
    public final AnnotationSpec spec;

    public AnnotationProvider(InjectorLike injector, AnnotationSpec spec) {
        this.injector = injector;
        this.spec = spec;
    }
}
