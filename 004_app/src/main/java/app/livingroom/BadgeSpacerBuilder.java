package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/**
 * A round badge: a dot or ring of one colour, width by height pixels, with an optional outline.
 * The merged builder sets its size (11, dips; 18, a dimension resource), its colour (6; 9 an
 * attribute, 13 a resource) and its outline colour (0 an attribute, 3 a resource) and width (0,
 * dips).
 */
public class BadgeSpacerBuilder extends Component {
    public static final int BUILDER_KIND = 0;

    public int width;
    public int height;
    public int color = Color.TRANSPARENT;
    public int strokeColor = Color.TRANSPARENT;
    public int strokeWidth;

    public BadgeSpacerBuilder() {
        super("BadgeSpacerBuilder");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        BadgeSpacerBuilder component = new BadgeSpacerBuilder();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new GradientDrawable();
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        GradientDrawable badge = (GradientDrawable) content;
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(this.color);
        badge.setStroke(this.strokeWidth, this.strokeColor);
        badge.setSize(this.width, this.height);
    }
}
