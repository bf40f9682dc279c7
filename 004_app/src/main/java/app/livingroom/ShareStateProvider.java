/*
 * Supplies a cache key and, on a miss, a new overshoot-clamped spring.
 */
package app.livingroom;

public final class ShareStateProvider implements ResultCacheKey {
    private final String cacheKey;
    private final SpringSystem environmentProvider;

    public ShareStateProvider(String str, SpringSystem springSystem) {
        // Class.toString prefixes the key: a str of "abc" gives "class
        // app.livingroom.ShareStateProvider" followed by "abc".
        this.cacheKey = getClass() + str;
        this.environmentProvider = springSystem;
    }

    @Override
    public final Object key() {
        return this.cacheKey;
    }

    @Override
    public final Object createValue() {
        Spring createSpring = this.environmentProvider.createSpring();
        createSpring.setSpringConfig(SpringConfig3.create(11.0d, 0.0d));
        // Clamping stops the spring from going past its end value.
        createSpring.overshootClamped = true;
        return createSpring;
    }
}
