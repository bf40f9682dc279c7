package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;

/** The story header's menu button: a tinted chevron glyph that opens the story menu when tapped. */
public class MenuButton extends ButtonComponentBuilder2 {
    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(BUILDER_KIND);
        MenuButton component = new MenuButton();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }
}
