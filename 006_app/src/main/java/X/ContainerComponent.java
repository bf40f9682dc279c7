package X;

import app.livingroom.LayoutBuilder2;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.FlexContainer;
import com.facebook.yoga.YogaFlexDirection;

/** The admin view's Litho header: its title row above its tab row, top to bottom. */
public final class ContainerComponent extends FlexContainer {
    public ContainerComponent() {
        super("ContainerComponent", YogaFlexDirection.COLUMN);
    }

    public static LayoutBuilder2 create(ComponentContext c) {
        LayoutBuilder2 builder = new LayoutBuilder2();
        builder.init(c, 0, 0, new ContainerComponent());
        return builder;
    }
}
