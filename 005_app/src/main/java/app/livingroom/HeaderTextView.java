/*
 * Centered, bold header text view styled from fixed resources, with no button drawable and equal
 * top and bottom padding.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

public final class HeaderTextView extends ThemedTextView {
    public HeaderTextView(Context context) {
        super(context);
        setBackgroundResource(2132150334);
        setButtonDrawable(null);
        int vPadding = (int) getContext().getResources().getDimension(2132082719);
        setPadding(0, vPadding, 0, vPadding);
        setTextColor(ColorResolver.getColor(getContext(), 2131100394));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension, already converted to pixels by
        // getDimension, is applied unchanged.
        setTextSize(0, getContext().getResources().getDimension(2132082716));
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(17);
    }
}
