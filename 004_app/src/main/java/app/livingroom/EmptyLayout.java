package app.livingroom;

import com.facebook.litho.ComponentContext;

/** A column with nothing in it, standing where a list entry shows nothing. */
public class EmptyLayout extends Column2 {
    public static ColumnBuilder create(ComponentContext c) {
        ColumnBuilder builder = new ColumnBuilder();
        EmptyLayout layout = new EmptyLayout();
        builder.init(c, 0, 0, layout);
        builder.component = layout;
        return builder;
    }
}
