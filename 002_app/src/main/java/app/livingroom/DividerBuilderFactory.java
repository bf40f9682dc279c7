package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Image;

import java.util.BitSet;

/** The app's image component: Litho's Image, made through the merged builder. */
public class DividerBuilderFactory extends Image {
    // The kind the merged builder is made with for an image.
    public static final int BUILDER_KIND = 2;

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return create(c, 0, 0);
    }

    /** A builder whose image takes its defaults from the style attribute and resource. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        DividerBuilderFactory component = new DividerBuilderFactory();
        builder.A0u(c, defStyleAttr, defStyleRes, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 A00(ComponentContext c) {
        return create(c);
    }
}
