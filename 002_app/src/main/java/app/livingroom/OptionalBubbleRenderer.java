/*
 * Renders only jumbo-emoji messages and returns null for any other message. The component it
 * returns uses the same dimension resource for both its margins.
 */
package app.livingroom;

import java.util.List;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

public final class OptionalBubbleRenderer implements NullStateRenderer {
    @Override
    public final Component render(SectionContext c, Message2 messageSpec, int index, List spec) {
        XmaInfo xmaInfo = (XmaInfo) messageSpec;
        if (!xmaInfo.isJumboEmoji) {
            return null;
        }
        TextMessageComponent component = new TextMessageComponent();
        Component owner = ((ComponentContext) c).A04;
        if (owner != null) {
            ((Component) component).A08 = owner.A06;
        }
        component.model = xmaInfo;
        // These margins are dimension resource ids, not pixels. TextMessageComponent resolves them
        // with marginRes.
        component.horizontalMargin = 2132082795;
        component.verticalMargin = 2132082795;
        return component;
    }
}
