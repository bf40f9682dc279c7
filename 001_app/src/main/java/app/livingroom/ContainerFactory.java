package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.FlexContainer;
import com.facebook.yoga.YogaFlexDirection;

/**
 * A column of child components, built through a FlexBoxBuilder.
 */
public class ContainerFactory extends FlexContainer {
    // Lays the children out from the end of the column.
    public boolean reverse;

    public ContainerFactory() {
        super("Column", YogaFlexDirection.COLUMN);
    }

    public static FlexBoxBuilder create(ComponentContext c) {
        FlexBoxBuilder builder = new FlexBoxBuilder();
        ContainerFactory node = new ContainerFactory();
        builder.init(c, 0, 0, node);
        builder.node = node;
        builder.container = node;
        return builder;
    }

    /** A column that tests and tools find by name. */
    public static FlexBoxBuilder createWithName(ComponentContext c, String name) {
        FlexBoxBuilder builder = create(c);
        Component.getCommonProps(builder.node).testKey(name);
        return builder;
    }

    public static FlexBoxBuilder createFlexBox(ComponentContext c) {
        return create(c);
    }
}
