/*
 * Lays out an invisible box of a fixed pixel size, or one that fills its parent along either axis.
 * Each axis is settled on its own: width 40 and height -1 give a box 40 pixels wide and as tall as
 * its parent.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;

/** Empty room of width by height pixels; -1 for either fills the parent that way. */
public final class SpacerComponent2 extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int width;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int height;

    public SpacerComponent2() {
        super("SpacerComponent2");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        SolidColor space = new SolidColor();
        // Colour 0 has zero alpha, so the box takes up room but draws nothing.
        space.color = 0;
        // Any negative width fills the parent, not only -1; a width of 0 gives a box of no width.
        if (this.width < 0) {
            Component.getCommonProps(space).widthPercent(100.0f);
        } else {
            Component.getCommonProps(space).widthPx(this.width);
        }
        if (this.height < 0) {
            Component.getCommonProps(space).heightPercent(100.0f);
        } else {
            Component.getCommonProps(space).heightPx(this.height);
        }
        return space;
    }
}
