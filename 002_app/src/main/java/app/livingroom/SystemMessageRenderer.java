/*
 * Renders a system message row as one Litho text component with 4 dip of vertical padding.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** Shows a system message as small grey text; nothing when it has no text. */
public final class SystemMessageRenderer implements NullStateRenderer {
    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        // The cast requires that only SystemMessage rows are routed to this renderer; any other
        // message type throws ClassCastException.
        String text = ((SystemMessage) message).text;
        // Null and empty text both yield no component at all, rather than an empty text row.
        if (text == null || text.isEmpty()) {
            return null;
        }
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.create(c);
        builder.A2l(text, 6);
        builder.A28(12.0F, 26);
        builder.A29(ContextDecorator.SENDER_NAME_COLOR, 48);
        ((LayoutBuilder2) builder).paddingDip(YogaEdge.VERTICAL, 4.0F);
        return builder.A21();
    }
}
