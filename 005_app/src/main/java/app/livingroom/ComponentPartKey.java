/*
 * Cache key for saved tree state: the built component key joined with this class's name;
 * createValue supplies an empty ComponentPartState.
 */
package app.livingroom;

public final class ComponentPartKey implements ResultCacheKey {
    private static final String CLASS_NAME = ComponentPartKey.class.getName();
    private final String key;

    public final Object createValue() {
        return new ComponentPartState();
    }

    public final Object key() {
        return this.key;
    }

    public ComponentPartKey(String key2) {
        this.key = StringConcat.join(key2, CLASS_NAME);
    }
}
