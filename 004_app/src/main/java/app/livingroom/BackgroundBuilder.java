/*
 * Builds three equal dots in a row, each a square whose background is a rounded rectangle in
 * color, with dot size and gap converted from dp constants to pixels on every layout.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/**
 * The typing indicator's bubble: three round dots in one colour, side by side.
 */
public final class BackgroundBuilder extends Component {
    private static final int DOT_COUNT = 3;
    private static final float DOT_DP = 6.0f;
    private static final float GAP_DP = 3.0f;

    @Comparable(type = 3)
    public int color;

    public BackgroundBuilder() {
        super("BackgroundBuilder");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        int size = DimensionUtil2.dpToPx(c.A09, DOT_DP);
        int gap = DimensionUtil2.dpToPx(c.A09, GAP_DP);
        Row.Builder dots = Row.create(c);
        for (int i = 0; i < DOT_COUNT; i++) {
            Component dot = Row.create(c).build();
            Component.getCommonProps(dot)
                .widthPx(size)
                .heightPx(size)
                .background(BackgroundFactory.create(color, size / 2.0f));
            // The gap goes only before the second and third dots, so the row is three dot widths
            // plus two gaps wide.
            if (i > 0) {
                Component.getCommonProps(dot).marginPx(YogaEdge.START, gap);
            }
            dots.child(dot);
        }
        return dots.build();
    }
}
