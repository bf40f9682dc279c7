package app.livingroom;

import java.util.List;

public final class OptionalBubbleRenderer implements NullStateRenderer {
    @Override
    public final Gm1 render(GxL c, Message2 messageSpec, int index, List spec) {
        XmaInfo xmaInfo = (XmaInfo) messageSpec;
        // Returns null for any message that is not a jumbo emoji. Only jumbo emoji get a component
        // from this renderer.
        if (!xmaInfo.isJumboEmoji) {
            return null;
        }
        TextMessageComponent component = new TextMessageComponent();
        Gm1 owner = ((GmI) c).A04;
        if (owner != null) {
            ((Gm1) component).A08 = owner.A06;
        }
        component.model = xmaInfo;
        // Both margins use the same resource, replacing the component's separate defaults.
        component.horizontalMargin = 2132082795;
        component.verticalMargin = 2132082795;
        return component;
    }
}
