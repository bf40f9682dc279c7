package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** Shows a message of a kind this app does not know by what the server said of it, in grey italics. */
public final class UnsupportedMessageRenderer implements NullStateRenderer {
    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.create(c);
        builder.A2l(((UnknownServerMessage) message).serverMessageString, 6);
        builder.A28(13.0F, 26);
        builder.A29(2, 63);
        builder.A29(ContextDecorator.SENDER_NAME_COLOR, 48);
        ((LayoutBuilder2) builder).paddingDip(YogaEdge.ALL, 8.0F);
        return builder.A21();
    }
}
