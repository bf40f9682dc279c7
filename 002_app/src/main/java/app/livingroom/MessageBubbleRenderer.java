/*
 * Renders a text message as a TextMessageComponent on a colored bubble. The color comes from the
 * thread color resolver, or from a color resource when the resolver gives 0. Text is white for the
 * viewer's own messages and black for everyone else's.
 */
package app.livingroom;

import java.util.List;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

public final class MessageBubbleRenderer implements NullStateRenderer {
    private final ThreadColorResolver colorResolver;

    public MessageBubbleRenderer(ThreadColorResolver colorResolver) {
        this.colorResolver = colorResolver;
    }

    @Override
    public final Component render(SectionContext sectionContext, Message2 message2, int i, List list) {
        // The message must be an XmaInfo, or the cast throws ClassCastException.
        XmaInfo xmaInfo = (XmaInfo) message2;
        int bubbleBackgroundColor = this.colorResolver.getBubbleColor(xmaInfo);
        // A resolved color of 0 is taken as unset, so the resource color is used.
        if (bubbleBackgroundColor == 0) {
            bubbleBackgroundColor = ColorResolver.getColor(((ComponentContext) sectionContext).A09, 2131099746);
        }
        TextMessageComponent component = new TextMessageComponent();
        Component owner = ((ComponentContext) sectionContext).A04;
        if (owner != null) {
            ((Component) component).A08 = owner.A06;
        }
        component.model = xmaInfo;
        BackgroundColorProvider background = BackgroundColorProvider.of(bubbleBackgroundColor);
        Component.A0G(component).background(background);
        // -1 is opaque white and -16777216 is opaque black as ARGB ints.
        component.textColor = xmaInfo.isFromViewer ? -1 : -16777216;
        return component;
    }
}
