/*
 * Adds the time of day under the last bubble of each message group; rows still joined to a
 * following message pass through unchanged, others are stacked in a column with a small time text.
 */
package app.livingroom;

import android.text.format.DateFormat;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.Date;
import java.util.List;

/** Closes each message group with the time of its last message, on the sender's side. */
public final class MessageGroupDecorator implements RowDecorator {
    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        Integer position = MessageGrouping.getBubblePosition(message, index, messages);
        // A message grouped with the next one is not its group's last, so its row gets no time;
        // any other position, including a null one, gets it.
        if (position == GroupingPosition.WITH_NEXT || position == GroupingPosition.WITH_BOTH) {
            return content;
        }
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 time = TextComponent.create(c);
        // The text is the message's timestamp written in the device's 12- or 24-hour time format.
        time.A2l(DateFormat.getTimeFormat(((ComponentContext) c).A09).format(new Date(message.timestamp)), 6);
        time.A28(11.0F, 26);
        time.A29(ContextDecorator.SENDER_NAME_COLOR, 48);
        ((LayoutBuilder2) time).marginDip(YogaEdge.TOP, 2.0F);
        // alignEnd puts the time at the end edge for the viewer's own messages and at the start
        // edge for the others'.
        return Column.create(c)
                .alignItems(message.alignEnd ? YogaAlign.FLEX_END : YogaAlign.FLEX_START)
                .child(content)
                .child((Component) time.A21())
                .build();
    }
}
