package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;

/**
 * One white square of the grid icon, weight dp on each side. mode and flags say how it is placed
 * in its column.
 */
public final class SpacerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float weight;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int mode;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int flags;

    public SpacerComponent() {
        super("SpacerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        SolidColor square = new SolidColor();
        square.color = ColorResolver.resolve(c.androidContext, ColorToken.ALWAYS_WHITE);
        int side = c.resources.dipsToPixels(this.weight);
        Component.getCommonProps(square).widthPx(side);
        Component.getCommonProps(square).heightPx(side);
        return square;
    }
}
