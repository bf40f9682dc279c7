package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;

/**
 * One white square of the AR ad's grid icon, size dp on each side. count and position say where
 * in its column of count+1 squares it stands.
 */
public final class SquareComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float size;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int count;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    public SquareComponent() {
        super("SquareComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        SolidColor square = new SolidColor();
        square.color = ColorResolver.resolve(c.androidContext, ColorToken.ALWAYS_WHITE);
        int side = c.resources.dipsToPixels(this.size);
        Component.getCommonProps(square).widthPx(side);
        Component.getCommonProps(square).heightPx(side);
        return square;
    }
}
