/*
 * Lays out a row of round dots, one per pageCount, each the same size with 2dip margins on either
 * side. Only the dot at index zero takes the filled color, so the indicator always marks the first
 * page; data is not read while laying out.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/** The dots under a photo scroller, one a page, the first page's filled. */
public final class PaginationIndicatorComponent extends Component {
    private static final float DOT_DIP = 6.0F;
    private static final int FILLED = 0xFF1877F2;
    private static final int EMPTY = 0xFFCED0D4;

    @Comparable(type = 13)
    public FeedPhotoHScrollData data;
    @Comparable(type = 3)
    public int pageCount;

    public PaginationIndicatorComponent() {
        super("PaginationIndicatorComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder dots = Row.create(c);
        // One size serves as both width and height, so each oval is a circle; at a density of 2,
        // the 6dip size gives 12px.
        int size = c.resourceResolver.dipsToPixels(DOT_DIP);
        // A pageCount of zero or below gives an empty row.
        for (int i = 0; i < this.pageCount; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == 0 ? FILLED : EMPTY);
            dots.child(Column.create(c).background(dot).widthPx(size).heightPx(size).marginDip(YogaEdge.HORIZONTAL, 2.0F).build());
        }
        return dots.build();
    }
}
