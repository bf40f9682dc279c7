/*
 * Wraps a rendered bubble in a container and gives it pixel padding. Every row gets vertical
 * interior padding, the first and last rows get exterior padding, and a row that starts a group or
 * stands alone gets group separator padding.
 */
package app.livingroom;

import com.facebook.yoga.YogaEdge;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

public final class MessageSpacingDecorator implements RowDecorator {
    public final int mExteriorMessagePadding;
    public final int mGroupSeparatorPaddingTop;
    public final int mInteriorMessagePaddingVertical;

    @Override
    public final Component decorate(SectionContext c, Component messageBubble, Message2 messageSpec, int index, List spec) {
        // The group position depends on the message, its index and the full message list.
        Integer position = MessageGrouping.getBubblePosition(messageSpec, index, spec);
        ComponentBuilder6 builder = CallToActionBuilders.create(c);
        builder.child(messageBubble);
        ((LayoutBuilder2) builder).paddingPx(YogaEdge.A09, this.mInteriorMessagePaddingVertical);
        if (index == 0) {
            ((LayoutBuilder2) builder).paddingPx(YogaEdge.A02, this.mExteriorMessagePadding);
        }
        // This matches the last row. With an empty list, size minus one is -1, so every index
        // matches.
        if (index >= spec.size() - 1) {
            ((LayoutBuilder2) builder).paddingPx(YogaEdge.A08, this.mExteriorMessagePadding);
        }
        // This pads the same edge as the last-row padding. When both apply, the group separator
        // value is set last.
        if (position == VisibilityState2.GROUP_SINGLE || position == VisibilityState2.GROUP_FIRST) {
            ((LayoutBuilder2) builder).paddingPx(YogaEdge.A08, this.mGroupSeparatorPaddingTop);
        }
        return builder.build();
    }

    public MessageSpacingDecorator(MessagePaddingBuilder adapter) {
        this.mExteriorMessagePadding = adapter.exteriorPadding;
        this.mGroupSeparatorPaddingTop = adapter.groupSeparatorPaddingTop;
        this.mInteriorMessagePaddingVertical = adapter.interiorPaddingVertical;
    }
}
