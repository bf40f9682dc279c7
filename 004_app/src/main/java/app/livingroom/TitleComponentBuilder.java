package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;

/**
 * A native template card: the template view it is given, like any native template view, with the
 * item it stands for, what its taps go to and whether its feature flag is on.
 */
public class TitleComponentBuilder extends ComponentBuilderFactory2 {
    public Object cardItem;
    public Object clickHandler;
    public boolean flagEnabled;

    public static ComponentBuilderCBuilderShape1_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape1_0S0300000 builder = new ComponentBuilderCBuilderShape1_0S0300000(BUILDER_KIND);
        TitleComponentBuilder component = new TitleComponentBuilder();
        builder.init(c, 0, 0, component);
        builder.A02 = component;
        return builder;
    }

    public static ComponentBuilderCBuilderShape1_0S0300000 A00(ComponentContext c) {
        return create(c);
    }
}
