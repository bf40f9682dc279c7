/*
 * Draws a round button whose background is an oval ShapeDrawable filled with one color and whose
 * glyph sits centred, unscaled. Its size comes only from the chosen FabSize, converted from dp to
 * pixels in onMeasure, and a glyph color, once set, tints every glyph set after it.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A round floating action button: a filled circle with a centred glyph, in one of the FabSize
 * diameters.
 */
public class AddPlaceButton extends ImageButton {
    private final ShapeDrawable fill = new ShapeDrawable(new OvalShape());
    private FabSize size = FabSize.DEFAULT;
    private int glyphColor;
    /**
     * Set by setGlyphDrawableColor and never cleared, so once a color is chosen every later glyph
     * gets it too.
     */
    private boolean glyphTinted;

    public AddPlaceButton(Context context) {
        super(context);
        init();
    }

    public AddPlaceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddPlaceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackground(this.fill);
        setScaleType(ScaleType.CENTER);
    }

    /** Takes the glyph from the attribute set's src, when it names one. */
    public void applyAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // A one-attribute array, so index 0 below reads src; recycle in finally returns the array
        // even if reading the drawable throws.
        TypedArray array = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        try {
            Drawable glyph = array.getDrawable(0);
            if (glyph != null) {
                setGlyphDrawable(glyph);
            }
        } finally {
            array.recycle();
        }
    }

    public FabSize getSize() {
        return this.size;
    }

    public void setSize(FabSize size) {
        this.size = size;
        requestLayout();
    }

    public void setFillColor(int color) {
        this.fill.getPaint().setColor(color);
        invalidate();
    }

    public void setGlyphDrawable(Drawable glyph) {
        // mutate gives this drawable its own state, so the color filter does not change other
        // drawables loaded from the same resource.
        Drawable drawable = glyph == null ? null : glyph.mutate();
        if (drawable != null && this.glyphTinted) {
            drawable.setColorFilter(this.glyphColor, PorterDuff.Mode.SRC_IN);
        }
        setImageDrawable(drawable);
    }

    public void setGlyphDrawableID(int resId) {
        setGlyphDrawable(getContext().getDrawable(resId));
    }

    public void setGlyphDrawableColor(int color) {
        this.glyphColor = color;
        this.glyphTinted = true;
        Drawable glyph = getDrawable();
        if (glyph != null) {
            glyph.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored; for example, a 56 dp size at density 2.0
        // measures 112 by 112 px.
        int diameter = Math.round(this.size.diameterDp * getResources().getDisplayMetrics().density);
        setMeasuredDimension(diameter, diameter);
    }
}
