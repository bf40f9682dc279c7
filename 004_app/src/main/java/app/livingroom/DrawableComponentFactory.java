/*
 * Turns image props into an ImageViewFactory, choosing the route by the concrete subclass: a
 * bundled icon found by resource name, an assisted or configured image factory, bare bound props,
 * or an icon from an LRU cache tinted on each call. create forwards to createDrawableComponent,
 * which tests the subclass with instanceof in a fixed order. Any subclass not matched earlier must
 * be a DrawableLruCache, or the cast in the last branch fails.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.Locale;

public abstract class DrawableComponentFactory extends ComponentSpec {
    @Override
    public Object create(ComponentProps2 props, TemplateContext templateContext) {
        return createDrawableComponent(props, templateContext);
    }

    public final ImageViewFactory createDrawableComponent(ComponentProps2 props, TemplateContext templateContext) {
        if (this instanceof ColorFilterDrawableCache) {
            ColorFilterDrawableCache colorFilterDrawableCache = (ColorFilterDrawableCache) this;
            // Hyphens become underscores, and a missing name becomes the empty string.
            String replace = props.getStringWithDefault(38, "").replace("-", "_");
            // Size defaults to 20, so the name "arrow-left" with no style or size set gives the
            // lookup name "fb_ic_arrow_left_outline_20".
            int size = props.getInt(40, 20);
            // Bundled icon named fb_ic_<name>_<style>_<size>
            int resIdFromName = IconResources.getResourceId("fb_ic_" + replace + "_" + props.getStringWithDefault(43, "outline") + "_" + size);
            // An id of 0 counts as no matching icon, and the nested props under key 36 are
            // resolved through the template context instead.
            if (resIdFromName == 0) {
                return templateContext.resolveImageViewFactory(props.getProps(36));
            }
            // The color, black when absent, goes to the resolver together with the resource id.
            int color = props.getColor(35, Color.BLACK);
            Drawable drawable = colorFilterDrawableCache.resources.getDrawable(resIdFromName, color);
            return new DrawableComponent(drawable);
        }
        if (this instanceof AssistedImageComponentFactory) {
            AssistedImageComponentFactory assistedFactory = (AssistedImageComponentFactory) this;
            return new AssistedImageViewFactory(assistedFactory.provider, props, templateContext);
        } else if (this instanceof PropsImageComponentFactory) {
            return new BoundProps(props);
        } else {
            if (!(this instanceof ConfiguredImageComponentFactory)) {
                DrawableLruCache drawableLruCache = (DrawableLruCache) this;
                Context componentContext = templateContext.context;
                // The style defaults to "outline" and is upper-cased with Locale.US, so the device
                // locale cannot change the letters; name "x", size 20 and no style give the key
                // ("x", 20, "OUTLINE").
                DrawableCacheKey drawableCacheKey = new DrawableCacheKey(props.getString(36), props.getInt(40, 20), props.getStringWithDefault(41, "outline").toUpperCase(Locale.US));
                Drawable drawable = (Drawable) drawableLruCache.cache.get(drawableCacheKey);
                // On a miss the icon is built once and stored; later calls with an equal key reuse
                // it.
                if (drawable == null) {
                    // Size turns into a constant name by prefixing "SIZE_", so 20 becomes SIZE_20;
                    // a style or size with no matching constant makes valueOf throw
                    // IllegalArgumentException.
                    drawable = drawableLruCache.drawableLoader.createIcon(componentContext, drawableCacheKey.name, ButtonPlacement.valueOf(drawableCacheKey.style), IconScale.valueOf(StringUtil2.concat("SIZE_", drawableCacheKey.size)));
                    drawableLruCache.cache.put(drawableCacheKey, drawable);
                }
                // The color is applied after the cache lookup, so the key does not need the color
                // and one entry serves every tint.
                Drawable tinted = DrawableResolver.applyTint(componentContext.getResources(), drawable, props.getColor(35, Color.BLACK));
                return new DrawableComponent(tinted);
            }
            ConfiguredImageComponentFactory configuredFactory = (ConfiguredImageComponentFactory) this;
            // The cast requires resolveObject to return an ImageViewConfig for these props.
            ImageViewConfig config = (ImageViewConfig) props.resolveObject(ImageViewConfig.class, templateContext);
            return new ConfiguredImageViewFactory(
                    configuredFactory.provider,
                    props,
                    templateContext,
                    config);
        }
    }
}
