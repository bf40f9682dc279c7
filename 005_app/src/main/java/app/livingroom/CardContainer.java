package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentContext;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.BitSet;

/**
 * The card an ad break shows its content in: the content, on the card's white background when it
 * has one (a darker one in the special style), with the tracking codes of the ad it shows.
 */
public final class CardContainer extends Component {
    private static final int BACKGROUND_COLOR = 0xFFFFFFFF;
    private static final int SPECIAL_BACKGROUND_COLOR = 0xFF242526;

    public Component content;
    public JsonNode trackingCodes;
    public boolean hasBackground;
    public boolean isSpecialStyle;

    public CardContainer(Context context) {
        super("CardContainer");
    }

    public static ComponentBuilderCBuilderShape3_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape3_0S0300000 builder = new ComponentBuilderCBuilderShape3_0S0300000(0);
        CardContainer component = new CardContainer(c.androidContext);
        builder.init(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (!this.hasBackground) {
            return this.content;
        }
        FlexBoxBuilder card = ContainerFactory.create(c);
        ((LayoutBuilder2) card).setBackgroundColor(this.isSpecialStyle ? SPECIAL_BACKGROUND_COLOR : BACKGROUND_COLOR);
        card.child(this.content);
        return card.node;
    }
}
