package X;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A card: its content on a rounded surface of the card's color, the corners outside the rounding
 * painted in the clipping color. Built through the merged builder: A28 index 9 sets the corner
 * radius in dips, A2d index 3 the content.
 */
public final class Card extends Component {
    // The kind the merged builder is made with for the card.
    public static final int BUILDER_KIND = 197;

    @Comparable(type = 13)
    public Component content;
    // The color of the card's surface.
    @Comparable(type = 3)
    public int cardBackgroundColor = -1;
    // The color painted in the corners outside the rounding, matching what lies behind the card.
    @Comparable(type = 3)
    public int clippingColor;
    @Comparable(type = 3)
    public int cornerRadiusPx;

    public Card() {
        super("Card");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        Card card = new Card();
        builder.A0u(c, 0, 0, card);
        builder.A02 = card;
        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GradientDrawable surface = new GradientDrawable();
        surface.setColor(cardBackgroundColor);
        surface.setCornerRadius(cornerRadiusPx);
        Drawable background = new LayerDrawable(new Drawable[]{new ColorDrawable(clippingColor), surface});
        Component card = Column.create(c).child(content).build();
        Component.getCommonProps(card).background(background);
        return card;
    }
}
