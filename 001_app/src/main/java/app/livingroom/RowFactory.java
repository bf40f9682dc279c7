package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.FlexContainer;
import com.facebook.yoga.YogaFlexDirection;

/**
 * A row of child components, built through a FlexLayoutBuilder.
 */
public class RowFactory extends FlexContainer {
    // Written by FlexLayoutBuilder.setFlag.
    public boolean flag;

    public RowFactory() {
        super("Row", YogaFlexDirection.ROW);
    }

    public static FlexLayoutBuilder create(ComponentContext c) {
        FlexLayoutBuilder builder = new FlexLayoutBuilder();
        RowFactory node = new RowFactory();
        builder.init(c, 0, 0, node);
        builder.node = node;
        return builder;
    }

    /** A row laid out with the style attribute's or style resource's attributes. */
    public static FlexLayoutBuilder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        FlexLayoutBuilder builder = create(c);
        Component.getCommonProps(builder.node).setStyle(defStyleAttr, defStyleRes);
        return builder;
    }

    public static FlexLayoutBuilder createRow(ComponentContext c) {
        return create(c);
    }
}
