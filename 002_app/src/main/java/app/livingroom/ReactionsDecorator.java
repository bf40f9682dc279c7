package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * In a one-to-one thread, marks the viewer's latest message with how far the other person got:
 * a filled dot once read, a ring once delivered, nothing before.
 */
public final class ReactionsDecorator implements RowDecorator {
    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        if (!message.alignEnd) {
            return content;
        }
        Participant other = null;
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message2 item = (Message2) messages.get(i);
            if (i > index && item.alignEnd) {
                // A later message of the viewer's carries the mark instead.
                return content;
            }
            if (other == null && !item.alignEnd && item.sender != null) {
                other = item.sender;
            }
        }
        if (other == null) {
            return content;
        }
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        if (other.readWatermark >= message.timestamp) {
            dot.setColor(ThreadColorResolver.DEFAULT_THREAD_COLOR);
        } else if (other.deliveredWatermark >= message.timestamp) {
            dot.setStroke(2, ThreadColorResolver.DEFAULT_THREAD_COLOR);
        } else {
            return content;
        }
        return Column.create(c)
                .alignItems(YogaAlign.FLEX_END)
                .child(content)
                .child(Column.create(c).widthDip(12.0F).heightDip(12.0F).marginDip(YogaEdge.TOP, 2.0F).background(dot).build())
                .build();
    }
}
