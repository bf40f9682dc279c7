package app.livingroom;

import android.content.res.ColorStateList;

/** Colour lists for checkable views: one colour while checked, another while not. */
public final class ColorStateListUtil {
    public static ColorStateList createColorStateList(int checkedColor, int uncheckedColor) {
        return new ColorStateList(SwitchComponent.CHECKED_STATES, new int[]{checkedColor, uncheckedColor});
    }
}
