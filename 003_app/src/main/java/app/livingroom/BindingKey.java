package app.livingroom;

/**
 * Identifies a binding of the injector: the type bound and the annotation it is qualified with.
 */
public final class BindingKey {
    public final Class type;
    public final Object annotation;

    public BindingKey(Class type, Object annotation) {
        this.type = type;
        this.annotation = annotation;
    }

    /** The qualifier for an annotation type; no type means no annotation. */
    public static Object annotationOf(Class annotationType) {
        return annotationType == null ? NoAnnotation.INSTANCE : annotationType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BindingKey)) {
            return false;
        }
        BindingKey key = (BindingKey) other;
        return type.equals(key.type) && annotation.equals(key.annotation);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + annotation.hashCode();
    }

    @Override
    public String toString() {
        return "BindingKey[type=" + type.getName() + ", annotation=" + annotation + "]";
    }
}
