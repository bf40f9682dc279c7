/*
 * The DrawableComponentFactory subclass whose branch in createDrawableComponent looks up bundled
 * icons by name, using the DrawableResolver held here.
 */
package app.livingroom;

public final class ColorFilterDrawableCache extends DrawableComponentFactory {
    public final DrawableResolver resources;
    
    private ColorFilterDrawableCache(InjectorContext injectorContext) {
        this.resources = DrawableResolver.getInstance(injectorContext);
    }
    
    /**
     * Builds a new instance on every call; nothing is cached here.
     */
    public static final ColorFilterDrawableCache getInstance(InjectorContext injectorContext) {
        return new ColorFilterDrawableCache(injectorContext);
    }
}
