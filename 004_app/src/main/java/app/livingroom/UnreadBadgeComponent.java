package app.livingroom;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;

/**
 * The page dots of a pager: one dot for each of unseenCount pages, the dot of the page at index
 * unreadCount drawn solid and the others faded. Nothing shows for fewer than two pages.
 */
public final class UnreadBadgeComponent extends Component {
    private static final int SELECTED_COLOR = 0xFF1877F2;
    private static final int OTHER_COLOR = 0x661C1E21;

    @Comparable(type = 3)
    public int unreadCount;
    @Comparable(type = 3)
    public int unseenCount;

    public UnreadBadgeComponent() {
        super("UnreadBadgeComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        if (this.unseenCount < 2) {
            return null;
        }
        int size = c.resources.dipsToPixels(6.0f);
        Row.Builder dots = Row.create(c);
        for (int i = 0; i < this.unseenCount; i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == this.unreadCount ? SELECTED_COLOR : OTHER_COLOR);
            Image dot = new Image();
            dot.drawable = circle;
            dot.scaleType = ImageView.ScaleType.FIT_XY;
            Component.getCommonProps(dot)
                .widthPx(size)
                .heightPx(size)
                .marginPx(YogaEdge.END, i < this.unseenCount - 1 ? size : 0);
            dots.child(dot);
        }
        return dots.build();
    }
}
