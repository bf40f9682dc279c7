package app.livingroom;

import java.util.List;

public final class MessageBubbleRenderer implements NullStateRenderer {
    private final BubbleColorResolver colorResolver;

    public MessageBubbleRenderer(BubbleColorResolver colorResolver) {
        this.colorResolver = colorResolver;
    }

    @Override
    public final Gm1 render(GxL sectionContext, Message2 message2, int i, List list) {
        XmaInfo xmaInfo = (XmaInfo) message2;
        int bubbleBackgroundColor = this.colorResolver.getBubbleColor(xmaInfo);
        // A resolver result of 0 means there is no bubble color, so a color resource is used
        // instead.
        if (bubbleBackgroundColor == 0) {
            bubbleBackgroundColor = ColorResolver.getColor(((GmI) sectionContext).A09, 2131099746);
        }
        TextMessageComponent component = new TextMessageComponent();
        Gm1 owner = ((GmI) sectionContext).A04;
        if (owner != null) {
            ((Gm1) component).A08 = owner.A06;
        }
        component.model = xmaInfo;
        BackgroundColorProvider background = BackgroundColorProvider.of(bubbleBackgroundColor);
        Gm1.A0G(component).A0O(background);
        // The viewer's own messages get opaque white text (-1 is 0xFFFFFFFF), and other messages
        // get opaque black (0xFF000000).
        component.textColor = xmaInfo.isFromViewer ? -1 : -16777216;
        return component;
    }
}
