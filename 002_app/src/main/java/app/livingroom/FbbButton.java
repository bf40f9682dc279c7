package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * The live commentating button: a round button whose glyph and border share one color and whose
 * background takes another.
 */
public class FbbButton extends GlyphButton {
    private final GradientDrawable background = new GradientDrawable();

    public FbbButton(Context context) {
        this(context, null);
    }

    public FbbButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.background.setShape(GradientDrawable.OVAL);
        setBackground(this.background);
    }

    /** Colors the background with the color resource. */
    public void setBackgroundButtonColor(int colorResId) {
        this.background.setColor(getResources().getColor(colorResId));
    }

    /** Colors the glyph and the border with the color resource. */
    public void setGlyphAndBorderColorId(int colorResId) {
        int color = getResources().getColor(colorResId);
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
        this.background.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
    }
}
