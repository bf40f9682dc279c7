package app.livingroom;

import android.widget.Button;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A tertiary button whose text takes the tertiary colour of its typography theme, when it has one. */
public final class M4TertiaryButton extends TertiaryButton {
    @Comparable(type = 13)
    public TypographyTheme typographyTheme;

    @Override
    public void onMount(ComponentContext c, Object content) {
        super.onMount(c, content);
        if (typographyTheme != null) {
            ((Button) content).setTextColor(typographyTheme.tertiary().textColor);
        }
    }
}
