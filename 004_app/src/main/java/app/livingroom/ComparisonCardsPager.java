/*
 * Draws a centred row of square dots, one per entry in cards. The dot at currentItemIndex is dark
 * and the rest are light.
 */
package app.livingroom;

import android.graphics.Color;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

/** The page marks under the comparison cards: one dot a card, the one in view drawn dark. */
public final class ComparisonCardsPager extends Component {
    private static final float DOT_SIZE_DP = 6.0F;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList cards;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int currentItemIndex;

    public ComparisonCardsPager() {
        super("ComparisonCardsPager");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder dots = Row.create(c);
        dots.justifyContent(YogaJustify.CENTER);
        dots.alignItems(YogaAlign.CENTER);
        int dotSize = c.resourceResolver.dpToPx(DOT_SIZE_DP);
        // A null cards list gives no dots and an empty row.
        int count = this.cards == null ? 0 : this.cards.size();
        for (int i = 0; i < count; i++) {
            SolidColor dot = new SolidColor();
            // An index outside 0 to count-1 matches no dot, so every dot shows light.
            dot.color = i == this.currentItemIndex ? Color.DKGRAY : Color.LTGRAY;
            // Half a dot of margin on each side puts one full dot of space between neighbours, so
            // 6dp dots sit 6dp apart.
            Component.getCommonProps(dot).widthPx(dotSize).heightPx(dotSize).marginPx(YogaEdge.HORIZONTAL, dotSize / 2);
            dots.child(dot);
        }
        return dots.build();
    }
}
