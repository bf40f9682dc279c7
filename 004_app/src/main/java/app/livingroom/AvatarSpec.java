/*
 * A Litho component whose mounted content is a GradientDrawable. Each mount fills it with
 * backgroundColor and uses sizePx as the corner radius.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A card backdrop: a shape of backgroundColor with corners rounded by sizePx.
 */
public final class AvatarSpec extends Component {
    @Comparable(type = 3)
    public int backgroundColor;
    @Comparable(type = 3)
    public int sizePx;

    public AvatarSpec() {
        super("AvatarSpec");
    }

    /** A builder of the avatar backdrop; the component is in A00. */
    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        // The builder is created with kind 0. The component is bound to it through A0u and then
        // stored in A00.
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(0);
        AvatarSpec avatar = new AvatarSpec();
        builder.A0u(c, 0, 0, avatar);
        builder.A00 = avatar;
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new GradientDrawable();
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        GradientDrawable drawable = (GradientDrawable) content;
        drawable.setColor(backgroundColor);
        // The radius is in pixels. For example, sizePx 8 rounds each corner with an 8-pixel
        // radius, and a radius of half the shorter side makes that side fully round.
        drawable.setCornerRadius(sizePx);
    }
}
