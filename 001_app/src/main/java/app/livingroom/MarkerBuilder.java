/*
 * Only send is abstract. Each put and annotate pair defaults to the other, so an implementation
 * must override at least one method of every pair it uses; if it overrides neither, the two call
 * each other until the stack overflows. The remaining aliases all lead to putString or putBoolean,
 * and commit is send.
 */
package app.livingroom;

/**
 * Puts annotations on one marker, then sends it. A builder writes its annotations under the put
 * or the annotate names; a call under either reaches the one it writes.
 */
public interface MarkerBuilder {
    void send();

    default void commit() {
        send();
    }

    /**
     * Returns the builder itself, so calling build in a chain neither copies the builder nor sends
     * it.
     */
    default MarkerBuilder build() {
        return this;
    }

    default MarkerBuilder putString(String key, String value) {
        return annotateString(key, value);
    }

    default MarkerBuilder annotateString(String key, String value) {
        return putString(key, value);
    }

    default MarkerBuilder putInt(String key, int value) {
        return annotateInt(key, value);
    }

    default MarkerBuilder annotateInt(String key, int value) {
        return putInt(key, value);
    }

    default MarkerBuilder putLong(String key, long value) {
        return annotateLong(key, value);
    }

    default MarkerBuilder annotateLong(String key, long value) {
        return putLong(key, value);
    }

    default MarkerBuilder putBoolean(String key, boolean value) {
        return annotateBoolean(key, value);
    }

    default MarkerBuilder annotateBoolean(String key, boolean value) {
        return putBoolean(key, value);
    }

    /**
     * A char is put as a one-character string, so 'a' is stored as "a".
     */
    default MarkerBuilder putChar(String key, char value) {
        return putString(key, String.valueOf(value));
    }

    default MarkerBuilder setAnnotation(String key, String value) {
        return putString(key, value);
    }

    default MarkerBuilder putAnnotation(String key, String value) {
        return putString(key, value);
    }

    default MarkerBuilder put(String key, String value) {
        return putString(key, value);
    }

    default MarkerBuilder addString(String key, String value) {
        return putString(key, value);
    }

    default MarkerBuilder addBoolean(String key, boolean value) {
        return putBoolean(key, value);
    }
}
