package app.livingroom;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Image;

/** An icon: the image of a glyph drawable, tinted with a colour when one is set. */
public class ButtonComponentBuilder2 extends Image {
    // The kind the merged builder is made with for an icon.
    public static final int BUILDER_KIND = 3;

    // The tint; 0 shows the drawable's own colours.
    public int color;

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(BUILDER_KIND);
        ButtonComponentBuilder2 component = new ButtonComponentBuilder2();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        super.onMount(c, content);
        ImageView view = (ImageView) content;
        if (color != 0) {
            view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else {
            view.clearColorFilter();
        }
    }
}
