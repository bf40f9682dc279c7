package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

/**
 * A text button whose look is picked by a type: the low byte is the size, 0x2000 marks the filled
 * primary style, anything else is outlined. An optional glyph sits before the text.
 */
public class ExpandButton extends Button {
    private static final int PRIMARY = 0x2000;
    private static final int BLUE = 0xFF1877F2;
    private int type;

    public ExpandButton(Context context) {
        super(context);
        setType(0x102);
    }

    public ExpandButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(0x102);
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
        boolean primary = (type & PRIMARY) != 0;
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        if (primary) {
            background.setColor(BLUE);
            setTextColor(Color.WHITE);
        } else {
            background.setColor(Color.WHITE);
            background.setStroke(Math.max(1, (int) density), BLUE);
            setTextColor(BLUE);
        }
        setBackground(background);
        int size = type & 0xFF;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size >= 3 ? 16 : size == 2 ? 14 : 12);
    }

    public final void setGlyph(int drawableRes) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
