/*
 * Wraps a message row in a column with a grey 12-size name label above it, for a row that starts a
 * group and is not end-aligned; any other row, or a decorator without a render context, returns
 * the row unchanged.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * Names the sender above the first message of each group of other people's messages. Without a
 * render context it leaves rows as they are.
 */
public final class ContextDecorator implements RowDecorator {
    /** Opaque 0xFF65676B. */
    public static final int SENDER_NAME_COLOR = -10131605;

    public final ComponentContext renderContext;

    public ContextDecorator(ComponentContext renderContext) {
        this.renderContext = renderContext;
    }

    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        Integer position = MessageGrouping.getBubblePosition(message, index, messages);
        // Only the NONE and WITH_NEXT positions take a label; every other position is left bare.
        boolean startsGroup = position == GroupingPosition.NONE || position == GroupingPosition.WITH_NEXT;
        if (this.renderContext == null || message.alignEnd || !startsGroup || message.sender == null) {
            return content;
        }
        // A non-null nickname wins even when it is empty, and an empty or null name then means no
        // label at all, without falling back to the author name.
        String name = message.sender.nickname != null ? message.sender.nickname : message.sender.authorName;
        if (name == null || name.isEmpty()) {
            return content;
        }
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 label = TextComponent.create(c);
        label.A2l(name, 6);
        label.A28(12.0F, 26);
        label.A29(SENDER_NAME_COLOR, 48);
        ((LayoutBuilder2) label).marginDip(YogaEdge.BOTTOM, 2.0F);
        return Column.create(c).child((Component) label.A21()).child(content).build();
    }
}
