/*
 * Holds the icon cache and the icon loader that the last branch of
 * DrawableComponentFactory.createDrawableComponent uses.
 */
package app.livingroom;

import android.util.LruCache;

public final class DrawableLruCache extends DrawableComponentFactory {
    public final LruCache cache;
    public final DrawableFactory drawableLoader;
    
    private DrawableLruCache(InjectorContext injectorContext) {
        // Capacity 30 with the default entry size of 1, so at most 30 icons are kept and the least
        // recently used is evicted first.
        this.cache = new LruCache<>(30);
        this.drawableLoader = DrawableFactory.getInstance(injectorContext);
    }
    
    public static final DrawableLruCache getInstance(InjectorContext injectorContext) {
        return new DrawableLruCache(injectorContext);
    }
}
