/*
 * Creates a ColumnLayoutBuilder tied to a fresh ColumnLayout, which serves as both the builder's
 * component and its node.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

/** A column of child components, built through a ColumnLayoutBuilder. */
public class ColumnLayout extends Column2 {
    public static ColumnLayoutBuilder create(ComponentContext c) {
        ColumnLayoutBuilder builder = new ColumnLayoutBuilder();
        ColumnLayout column = new ColumnLayout();
        builder.init(c, 0, 0, column);
        builder.component = column;
        builder.node = column;
        return builder;
    }
}
