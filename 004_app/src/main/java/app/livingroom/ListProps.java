/*
 * Builds a column. Each header item is added as it is. The items are then cut into rows of span
 * items each, and each item gets flexGrow 1 so its row's width is shared evenly. The four pixel
 * paddings are set on the finished column. Headers and items must be Components, or the casts
 * fail. The defaults are shared empty lists, so an unset component lays out an empty padded
 * column.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaEdge;

import java.util.Collections;
import java.util.List;

/**
 * A padded list: the header items one under another, then the items in rows of spanCount (one
 * per row when spanCount is below 2), each item taking an equal share of its row.
 */
public class ListProps extends Component {
    public static final List EMPTY_ITEMS = Collections.emptyList();
    public static final List EMPTY_HEADER_ITEMS = Collections.emptyList();

    @Comparable(type = 13)
    public List items = EMPTY_ITEMS;
    @Comparable(type = 13)
    public List headerItems = EMPTY_HEADER_ITEMS;
    @Comparable(type = 3)
    public int spanCount;
    @Comparable(type = 3)
    public int paddingLeft;
    @Comparable(type = 3)
    public int paddingTop;
    @Comparable(type = 3)
    public int paddingRight;
    @Comparable(type = 3)
    public int paddingBottom;

    public ListProps() {
        super("ListProps");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        for (Object header : headerItems) {
            column.child((Component) header);
        }
        // A spanCount of 0 or below counts as 1. With span 3 and 7 items, rows start at 0, 3 and 6
        // and hold 3, 3 and 1 items; the last item grows to fill its row alone.
        int span = Math.max(1, spanCount);
        for (int start = 0; start < items.size(); start += span) {
            Row.Builder row = Row.create(c);
            for (int i = start; i < Math.min(start + span, items.size()); i++) {
                Component item = (Component) items.get(i);
                getOrCreateCommonProps(item).flexGrow(1.0f);
                row.child(item);
            }
            column.child(row.build());
        }
        Component layout = column.build();
        getOrCreateCommonProps(layout)
                .paddingPx(YogaEdge.LEFT, paddingLeft)
                .paddingPx(YogaEdge.TOP, paddingTop)
                .paddingPx(YogaEdge.RIGHT, paddingRight)
                .paddingPx(YogaEdge.BOTTOM, paddingBottom);
        return layout;
    }
}
