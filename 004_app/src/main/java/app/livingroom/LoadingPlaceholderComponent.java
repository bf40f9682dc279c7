package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/**
 * A grey block that stands where content will show once it has loaded. It takes a separator's
 * props: its colour (14), orientation (33) and inset (34).
 */
public final class LoadingPlaceholderComponent extends SeparatorComponent {
    private static final int PLACEHOLDER_COLOR = 0xFFE4E6EB;
    private static final int HEIGHT_PX = 48;

    public LoadingPlaceholderComponent() {
        this.color = PLACEHOLDER_COLOR;
        this.resolvedValue = HEIGHT_PX;
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        LoadingPlaceholderComponent component = new LoadingPlaceholderComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }
}
