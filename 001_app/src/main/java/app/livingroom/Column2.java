package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.FlexContainer;
import com.facebook.yoga.YogaFlexDirection;

/**
 * A column of child components, built through a ColumnBuilder.
 */
public class Column2 extends FlexContainer {
    /** What the column's native template children hand their clicks to; null for none. */
    public ComponentDelegate delegate;
    /** The page scale of the photo scroller the column holds; null when it holds none. */
    public PageScaleInfo pageScaleInfo;

    public Column2() {
        super("Column", YogaFlexDirection.COLUMN);
    }

    public static ColumnBuilder create(ComponentContext c) {
        ColumnBuilder builder = new ColumnBuilder();
        Column2 column = new Column2();
        builder.init(c, 0, 0, column);
        builder.component = column;
        return builder;
    }
}
