/*
 * Exposes the float value of an AnimatedTileDrawable as an android.util.Property so animators can
 * drive it; each set writes the field and invalidates the drawable so it redraws.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableFloatProperty extends Property<Drawable, Float> {
    public DrawableFloatProperty(Class<Float> cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public final Float get(Drawable drawable) {
        // Both get and set assume an AnimatedTileDrawable; any other Drawable fails the cast.
        return Float.valueOf(((AnimatedTileDrawable) drawable).value);
    }

    @Override // android.util.Property
    public final void set(Drawable drawable, Float f) {
        AnimatedTileDrawable animatedTileDrawable = (AnimatedTileDrawable) drawable;
        animatedTileDrawable.value = f.floatValue();
        animatedTileDrawable.invalidateSelf();
    }
}
