package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentContext;

/** Reads the drawable props of native template nodes. */
public final class DrawableProps {
    private DrawableProps() {
    }

    /**
     * The drawable the node holds under the key: a Drawable itself, or the drawable resource an id
     * there names; null when the node holds neither.
     */
    public static Drawable getDrawable(ComponentContext c, TemplateContext templateContext, ComponentProps2 props, int key) {
        if (props == null || !props.hasProp(key)) {
            return null;
        }
        Object value = props.getRawProp(key, templateContext);
        if (value instanceof Drawable) {
            return (Drawable) value;
        }
        if (value instanceof Integer && (Integer) value != 0) {
            return c.androidContext.getDrawable((Integer) value);
        }
        return null;
    }
}
