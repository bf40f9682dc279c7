/*
 * Keeps an injector together with a viewer id and a cache tag, fixed when the object is built.
 */
package app.livingroom;

public class CacheEntry2 {
    public final InjectorLike injector;
    public final String viewerId;
    public final String cacheTag;

    public CacheEntry2(InjectorLike injector, String viewerId, String cacheTag) {
        this.injector = injector;
        this.viewerId = viewerId;
        this.cacheTag = cacheTag;
    }
}
