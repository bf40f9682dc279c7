/*
 * Builds a Litho layout of one Image: the icon, if any, centred inside a fixed square of 32dp with
 * 6dp padding, on an oval background of translucent black. The builder sets the component's
 * comparable props, and onCreateLayout reads them each time the layout is made.
 */
package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;

/**
 * A round icon button of a poll prompt: the icon on a circle, dark for the light themes and light
 * for the bento ones. A tap goes to its click handler and a long press to its handler.
 */
public final class RoundButtonComponent extends Component {
    /**
     * The square's edge in dp, turned into pixels through the resource resolver on each layout.
     */
    private static final float SIZE_DIP = 32.0f;

    @Comparable(type = 13)
    public String theme;
    @Comparable(type = 13)
    public EventHandler handler;
    @Comparable(type = 3)
    public int iconRes;

    public RoundButtonComponent() {
        super("RoundButtonComponent");
    }

    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        // Each builder starts with a new component, so the props set through it belong to that
        // instance alone.
        builder.init(c, 0, 0, new RoundButtonComponent());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Image icon = new Image();
        // An iconRes of 0 means no icon, and only the circle is drawn.
        icon.drawable = this.iconRes != 0 ? c.resourceResolver.resolveDrawable(this.iconRes) : null;
        icon.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // Calling equals on the literals means a null theme does not throw and counts as not
        // bento.
        boolean bento = "bento_light".equals(this.theme) || "bento_extra_light".equals(this.theme);
        // Alpha 40 of 255 is about 16% black for the bento themes; 128, about 50%, is used for
        // every other theme.
        circle.setColor(bento ? Color.argb(40, 0, 0, 0) : Color.argb(128, 0, 0, 0));
        int sizePx = c.resourceResolver.dipsToPixels(SIZE_DIP);
        Component.getCommonProps(icon).widthPx(sizePx);
        Component.getCommonProps(icon).heightPx(sizePx);
        // 6dp on every edge leaves the icon 20dp of the 32dp square.
        Component.getCommonProps(icon).paddingPx(YogaEdge.ALL, c.resourceResolver.dipsToPixels(6.0f));
        Component.getCommonProps(icon).background(circle);
        // The handler is attached to long clicks only, and only when it is not null.
        if (this.handler != null) {
            Component.getCommonProps(icon).longClickHandler(this.handler);
        }
        return icon;
    }

    public static final class Builder extends Component.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }

        public Builder theme(String theme) {
            ((RoundButtonComponent) this.component).theme = theme;
            return this;
        }

        public Builder handler(EventHandler handler) {
            ((RoundButtonComponent) this.component).handler = handler;
            return this;
        }

        public Builder iconRes(int iconRes) {
            ((RoundButtonComponent) this.component).iconRes = iconRes;
            return this;
        }

        /** The key's scope, as the transitions name it: 1 for a global key, 0 for a local one. */
        public Builder transitionKeyType(Transition.TransitionKeyType type) {
            return transitionKeyType(type == Transition.TransitionKeyType.GLOBAL ? 1 : 0);
        }
    }
}
