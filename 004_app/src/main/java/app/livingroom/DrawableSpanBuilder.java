package app.livingroom;

import android.content.Context;

/**
 * Adds a drawable label to a template's text: the icon named by the template's asset, tinted in
 * the secondary text colour.
 */
public final class DrawableSpanBuilder extends InlineSpanBuilder {
    public final IconNameResolver iconResolver;
    public final DrawableTinter drawableLoader;

    public DrawableSpanBuilder(Context context) {
        this.iconResolver = new IconNameResolver(context);
        this.drawableLoader = new DrawableTinter(context.getResources());
    }
}
