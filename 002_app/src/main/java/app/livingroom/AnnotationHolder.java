/*
 * Pairs an injector with an annotation type name; both are fixed at construction and publicly
 * readable.
 */
package app.livingroom;

public class AnnotationHolder {
    public final InjectorLike injector;
    public final String annotationTypeName;

    public AnnotationHolder(InjectorLike injector, String annotationTypeName) {
        this.injector = injector;
        this.annotationTypeName = annotationTypeName;
    }
}
