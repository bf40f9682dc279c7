package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.Row;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.List;

/**
 * Lines a row up on its sender's side: the viewer's messages at the end, others at the start,
 * with the near margin on that side and the far margin on the other.
 */
public final class BubbleSpacingDecorator implements RowDecorator {
    public final int incomingNearMargin;
    public final int incomingFarMargin;
    public final int outgoingNearMargin;
    public final int outgoingFarMargin;

    public BubbleSpacingDecorator(MessageSpacingBuilder builder) {
        this.incomingNearMargin = builder.incomingNearMargin;
        this.incomingFarMargin = builder.incomingFarMargin;
        this.outgoingNearMargin = builder.outgoingNearMargin;
        this.outgoingFarMargin = builder.outgoingFarMargin;
    }

    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        boolean outgoing = message.alignEnd;
        return Row.create(c)
                .justifyContent(outgoing ? YogaJustify.FLEX_END : YogaJustify.FLEX_START)
                .paddingPx(YogaEdge.START, outgoing ? this.outgoingFarMargin : this.incomingNearMargin)
                .paddingPx(YogaEdge.END, outgoing ? this.outgoingNearMargin : this.incomingFarMargin)
                .child(content)
                .build();
    }
}
