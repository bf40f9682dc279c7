package app.livingroom;

/** A value that is resolved on demand. */
public interface LazyValue extends PrivacyOptionSource {
    /**
     * Called by LazyValueResolver to produce the value that replaces this wrapper; a model that
     * stands for itself is its own value.
     */
    default Object value() {
        return this;
    }

    /** The value itself, for the wrappers that compute it once on the first read. */
    default Object getValue() {
        return value();
    }
}
