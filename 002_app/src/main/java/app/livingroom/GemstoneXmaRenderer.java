package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * Renders a dating-profile (gemstone) XMA in a gemstone thread: a centred card with what the
 * message shares; a tap opens its link. Nothing without an XMA model.
 */
public final class GemstoneXmaRenderer implements NullStateRenderer {
    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        GemstoneXmaMessage xma = (GemstoneXmaMessage) message;
        if (xma.xmaModel == null || message.shareText == null) {
            return null;
        }
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
        text.A2l(message.shareText, 6);
        ((LayoutBuilder2) text).paddingDip(YogaEdge.ALL, 12.0F);
        Column.Builder card = Column.create(c).backgroundColor(BubbleDecorator.INCOMING_BUBBLE_COLOR).child((Component) text.A21());
        if (message.shareLink != null) {
            card.clickHandler(new EventHandler(new QuotedMessageHandler((ComponentContext) c), 1, new Object[]{message.shareLink}));
        }
        return card.build();
    }
}
