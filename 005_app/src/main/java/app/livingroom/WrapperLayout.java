package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.FlexContainer;
import com.facebook.yoga.YogaFlexDirection;

/** A container that wraps a page's content, laying its children out in a column. */
public class WrapperLayout extends FlexContainer {
    public WrapperLayout() {
        super("WrapperLayout", YogaFlexDirection.COLUMN);
    }

    public static WrapperLayoutBuilder create(ComponentContext c) {
        WrapperLayoutBuilder builder = new WrapperLayoutBuilder();
        WrapperLayout layout = new WrapperLayout();
        builder.init(c, 0, 0, layout);
        builder.component = layout;
        return builder;
    }
}
