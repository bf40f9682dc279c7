package app.livingroom;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import com.facebook.litho.Column;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ResourceResolver;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;

/**
 * The feed cards' container: its content on a surface of backgroundColor whose corners (those
 * the cornerMask bits name: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left) are rounded by
 * cornerRadius and clipped, outlined by a border. gravity places the content (-1 stretches it),
 * orientation raises the card by that many dips. The merged builder sets the content (component
 * prop 4), the border width (float 2) and corner radius (float 7) in dips, and the int props: the
 * border colour attribute (2), the background as a colour (7), attribute (11) or resource (15),
 * the corner radius resource (17) and the corner mask (46).
 */
public final class ContainerProps extends Component {
    // The kind the merged builder is made with for the container.
    public static final int BUILDER_KIND = 136;

    @Comparable(type = 13)
    public Component content;
    @Comparable(type = 3)
    public int backgroundColor = -1;
    @Comparable(type = 3)
    public int borderColor;
    @Comparable(type = 3)
    public int borderWidth;
    @Comparable(type = 3)
    public int cornerRadius;
    @Comparable(type = 3)
    public int cornerMask;
    @Comparable(type = 3)
    public int gravity = -1;
    @Comparable(type = 3)
    public int orientation;
    // Set by FullScreenWarningComponent's card; no layout rule given for it yet.
    @Comparable(type = 3)
    public int spacing;

    public ContainerProps() {
        super("ContainerProps");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        ContainerProps container = new ContainerProps();
        builder.A0u(c, 0, 0, container);
        builder.A02 = builder.A00;
        builder.A00 = container;
        return builder;
    }

    /** An int prop of the merged builder, by index; false when the index is not one of the container's. */
    public boolean setIntProp(ResourceResolver resources, int value, int index) {
        switch (index) {
            case 2:
                borderColor = resources.resolveColorAttr(value, 0);
                return true;
            case 7:
                backgroundColor = value;
                return true;
            case 11:
                backgroundColor = resources.resolveColorAttr(value, 0);
                return true;
            case 15:
                backgroundColor = resources.resolveColor(value);
                return true;
            case 17:
                cornerRadius = resources.resolveDimenSize(value);
                return true;
            case 46:
                cornerMask = value;
                return true;
            default:
                return false;
        }
    }

    /** A float prop in dips: the border width (2) or the corner radius (7). */
    public boolean setDipProp(ResourceResolver resources, float dips, int index) {
        if (index == 2) {
            borderWidth = Math.max(1, resources.dipsToPixels(dips));
            return true;
        }
        if (index == 7) {
            cornerRadius = resources.dipsToPixels(dips);
            return true;
        }
        return false;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GradientDrawable surface = new GradientDrawable();
        surface.setColor(backgroundColor);
        float topLeft = (cornerMask & 1) != 0 ? cornerRadius : 0;
        float topRight = (cornerMask & 2) != 0 ? cornerRadius : 0;
        float bottomRight = (cornerMask & 4) != 0 ? cornerRadius : 0;
        float bottomLeft = (cornerMask & 8) != 0 ? cornerRadius : 0;
        surface.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (borderWidth > 0) {
            surface.setStroke(borderWidth, borderColor);
        }
        Column.Builder column = Column.create(c).child(content);
        if (gravity != -1) {
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            column.justifyContent(vertical == Gravity.CENTER_VERTICAL ? YogaJustify.CENTER
                    : vertical == Gravity.BOTTOM ? YogaJustify.FLEX_END : YogaJustify.FLEX_START);
            column.alignItems(horizontal == Gravity.CENTER_HORIZONTAL ? YogaAlign.CENTER
                    : horizontal == Gravity.RIGHT ? YogaAlign.FLEX_END : YogaAlign.FLEX_START);
        }
        Component card = column.build();
        CommonProps props = Component.getCommonProps(card)
                .background(surface)
                .clipToOutline(true);
        if (orientation > 0) {
            props.elevation(c.resourceResolver.dipsToPixels(orientation));
        }
        return card;
    }
}
