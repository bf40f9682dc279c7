/*
 * Builds a Column holding content over a new GradientDrawable, made again on each layout pass from
 * the three comparable int props, which are pixel values used as they stand.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A NUX popover's bubble: its content on a rounded, outlined background of one colour. */
public final class PopoverBubble extends Component {
    @Comparable(type = 3)
    public int backgroundColor;
    @Comparable(type = 3)
    public int cornerRadiusPx;
    @Comparable(type = 3)
    public int borderWidthPx;
    @Comparable(type = Comparable.COMPONENT)
    public Component content;

    public PopoverBubble() {
        super("PopoverBubble");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadiusPx);
        // The stroke takes the fill colour, so a wider border only grows the coloured edge and
        // never shows a second colour; a width of 0 draws no outline.
        background.setStroke(borderWidthPx, backgroundColor);
        return Column.create(c).child(content).background(background).build();
    }
}
