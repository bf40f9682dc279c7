package app.livingroom;

import android.graphics.Color;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaEdge;

/**
 * A row of page dots, one per page, with the dot of the page at scrollIndex drawn solid and the
 * others faded.
 */
public final class PageControlComponent extends Component {
    private static final int DOT_SIZE_DIP = 6;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer scrollIndex;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int pageCount;

    public PageControlComponent() {
        super("PageControlComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder dots = Row.create(c);
        int dotSize = c.resourceResolver.dipsToPixels(DOT_SIZE_DIP);
        int current = scrollIndex == null ? 0 : scrollIndex.intValue();
        for (int i = 0; i < pageCount; i++) {
            SolidColor dot = new SolidColor();
            dot.color = i == current ? Color.WHITE : Color.argb(102, 255, 255, 255);
            Component.getCommonProps(dot)
                    .widthPx(dotSize)
                    .heightPx(dotSize)
                    .background(BackgroundFactory.create(dot.color, dotSize / 2.0f))
                    .marginPx(YogaEdge.HORIZONTAL, dotSize / 2);
            dots.child(dot);
        }
        return dots.build();
    }
}
