package app.livingroom;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;

/**
 * An icon image: Litho's Image with a tint laid over its drawable. colorFilter 0 leaves the
 * drawable as it is. The merged builder sets the drawable (int prop 8) and the tint from a colour
 * attribute (int prop 5).
 */
public class Image extends com.facebook.litho.widget.Image {
    public static final int BUILDER_KIND = 8;

    public int colorFilter;

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(BUILDER_KIND);
        Image image = new Image();
        builder.A0u(c, 0, 0, image);
        builder.A00 = image;
        return builder;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        super.onMount(c, content);
        ImageView view = (ImageView) content;
        if (this.colorFilter != 0) {
            view.setColorFilter(this.colorFilter, PorterDuff.Mode.SRC_IN);
        } else {
            view.clearColorFilter();
        }
    }
}
