package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * Renders a message that no renderer is registered for by what it shares: its text, or else its
 * link (a tap opens it). A message that shares neither shows nothing.
 */
public final class FallbackMessageRenderer implements NullStateRenderer {
    public final ComponentContext renderContext;

    public FallbackMessageRenderer(ComponentContext renderContext) {
        this.renderContext = renderContext;
    }

    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        String shown = message.shareText != null && !message.shareText.isEmpty() ? message.shareText : message.shareLink;
        if (shown == null || shown.isEmpty()) {
            return null;
        }
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.create(c);
        builder.A2l(shown, 6);
        LayoutBuilder2 layout = (LayoutBuilder2) builder;
        layout.paddingDip(YogaEdge.ALL, 8.0F);
        if (message.shareLink != null) {
            layout.clickHandler(new EventHandler(new QuotedMessageHandler(this.renderContext != null ? this.renderContext : (ComponentContext) c), 1, new Object[]{message.shareLink}));
        }
        return builder.A21();
    }
}
