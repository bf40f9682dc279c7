/*
 * Recolours the TextView children of a token row and keeps the colour it was given.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The live end screen's tokens, in the color it is given. */
public class TokenView extends TokenContainer {
    public Integer textColor;

    public TokenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            // A null colour is stored but leaves the children's colours as they are, and views
            // added later are not touched here.
            if (textColor != null && getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(textColor);
            }
        }
    }
}
