package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/**
 * Puts the content in a bubble of the thread's colour for the viewer's messages, light grey for
 * others, shaped by the message's place in its group.
 */
public final class BubbleDecorator implements RowDecorator {
    /** The bubble colour of other people's messages, opaque 0xFFF0F0F0. */
    public static final int INCOMING_BUBBLE_COLOR = -986896;

    public final BubbleBackground background;
    public final ThreadColorResolver colorResolver;
    public final int strokeColor;
    public final int strokeWidth;

    public BubbleDecorator(BubbleDecoratorBuilder builder) {
        this.background = builder.background;
        this.colorResolver = builder.colorResolver;
        this.strokeColor = builder.strokeColor;
        this.strokeWidth = builder.strokeWidth;
    }

    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        int color;
        if (message instanceof XmaInfo) {
            color = this.colorResolver.getBubbleColor((XmaInfo) message);
        } else {
            color = message.alignEnd ? this.colorResolver.threadColor : 0;
        }
        if (color == 0) {
            color = INCOMING_BUBBLE_COLOR;
        }
        Integer position = MessageGrouping.getBubblePosition(message, index, messages);
        return Column.create(c)
                .background(this.background.create(color, message.alignEnd, position, this.strokeColor, this.strokeWidth))
                .child(content)
                .build();
    }
}
