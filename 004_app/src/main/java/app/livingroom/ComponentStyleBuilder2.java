package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A card around one component: the card colour with rounded corners (cornerRadius pixels) and a
 * one-pixel border, raised by elevation pixels. clippingColor is the colour behind the rounded
 * corners, painted under the card.
 */
public final class ComponentStyleBuilder2 extends Component {
    public Component content;
    public int cardBackgroundColor;
    public int clippingColor;
    public int borderColor;
    public int cornerRadius;
    public int elevation;

    public ComponentStyleBuilder2() {
        super("ComponentStyleBuilder2");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GradientDrawable card = new GradientDrawable();
        card.setColor(this.cardBackgroundColor);
        card.setCornerRadius(this.cornerRadius);
        card.setStroke(1, this.borderColor);
        FlexBoxBuilder inner = ContainerFactory.create(c);
        if (this.content != null) {
            inner.attachChildNode(this.content);
        }
        Component.getOrCreateCommonProps(inner.node).background(card).elevation(this.elevation);
        FlexBoxBuilder outer = ContainerFactory.create(c);
        Component.getOrCreateCommonProps(outer.node).background(new android.graphics.drawable.ColorDrawable(this.clippingColor));
        outer.attachChildNode(inner.node);
        return outer.node;
    }
}
