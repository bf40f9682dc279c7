package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A card around its content: corners rounded by cornerRadius and a border borderWidth wide in
 * borderColor (all in pixels). The card's own background and padding are set on it as on any
 * component.
 */
public final class ComponentStyleBuilder extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int cornerRadius;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int borderWidth;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int borderColor;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component content;

    public ComponentStyleBuilder() {
        super("ComponentStyleBuilder");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setCornerRadius(this.cornerRadius);
        if (this.borderWidth > 0) {
            border.setStroke(this.borderWidth, this.borderColor);
        }
        FlexBoxBuilder card = ContainerFactory.create(c);
        ((LayoutBuilder2) card).setBackground(border);
        if (this.content != null) {
            card.attachChildNode(this.content);
        }
        return card.getYogaNode();
    }
}
