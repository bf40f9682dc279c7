package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.FlexContainer;
import com.facebook.yoga.YogaFlexDirection;

/**
 * A column of child components, built through a FlexBoxBuilder.
 */
public class ContainerFactory extends FlexContainer {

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

    public static FlexBoxBuilder createFlexBox(ComponentContext c) {
        return create(c);
    }
}
