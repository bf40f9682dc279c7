package app.livingroom;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * A card: its content on a rounded surface of backgroundColor, raised by elevationPx and clipped
 * to its corners. The merged builder sets the corner radius (float prop 10, or 7) and elevation
 * (13) in dips, and the content (component prop 4, or 2); also a border (float prop 2 its width in
 * dips, int prop 7 its colour) and which corners are rounded (int prop 46: 1 top left, 2 top right,
 * 4 bottom left, 8 bottom right). clippingColor is what shows behind the cut corners.
 */
public final class StickerProgressCard extends Component {
    // The kind the merged builder is made with for the card.
    public static final int BUILDER_KIND = 31;

    @Comparable(type = 13)
    public Component content;
    @Comparable(type = 3)
    public int backgroundColor = -1;
    @Comparable(type = 3)
    public int cornerRadiusPx;
    @Comparable(type = 3)
    public float elevationPx;
    @Comparable(type = 3)
    public int borderColor;
    @Comparable(type = 3)
    public int borderWidthPx;
    @Comparable(type = 3)
    public int roundedCorners = 15;
    @Comparable(type = 3)
    public int clippingColor;

    public StickerProgressCard() {
        super("Card");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        StickerProgressCard card = new StickerProgressCard();
        builder.A0u(c, 0, 0, card);
        builder.A02 = builder.A00;
        builder.A00 = card;
        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GradientDrawable surface = new GradientDrawable();
        surface.setColor(this.backgroundColor);
        float topLeft = (this.roundedCorners & 1) != 0 ? this.cornerRadiusPx : 0;
        float topRight = (this.roundedCorners & 2) != 0 ? this.cornerRadiusPx : 0;
        float bottomLeft = (this.roundedCorners & 4) != 0 ? this.cornerRadiusPx : 0;
        float bottomRight = (this.roundedCorners & 8) != 0 ? this.cornerRadiusPx : 0;
        surface.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (this.borderWidthPx > 0) {
            surface.setStroke(this.borderWidthPx, this.borderColor);
        }
        Component card = Column.create(c).child(this.content).build();
        Component.getCommonProps(card)
            .background(surface)
            .elevation(this.elevationPx)
            .clipToOutline(true);
        if (this.clippingColor == 0) {
            return card;
        }
        Component behind = Column.create(c).child(card).build();
        Component.getCommonProps(behind).background(new ColorDrawable(this.clippingColor));
        return behind;
    }
}
