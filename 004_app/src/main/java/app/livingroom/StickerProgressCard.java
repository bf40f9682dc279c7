package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * A card: its content on a rounded surface of backgroundColor, raised by elevationPx and clipped
 * to its corners. The merged builder sets the corner radius (float prop 10) and elevation (13) in
 * dips, and the content (component prop 4).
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
        surface.setCornerRadius(this.cornerRadiusPx);
        Component card = Column.create(c).child(this.content).build();
        Component.getCommonProps(card)
            .background(surface)
            .elevation(this.elevationPx)
            .clipToOutline(true);
        return card;
    }
}
