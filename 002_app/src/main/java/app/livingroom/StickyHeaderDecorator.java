/*
 * Wraps a message row so that the first message of each calendar day gets a centred date header
 * above it, while later rows from the same day pass through unchanged.
 */
package app.livingroom;

import android.text.format.DateFormat;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Heads the first message of each day with that day's date, centred. */
public final class StickyHeaderDecorator implements RowDecorator {
    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        // Index 0 always gets a header; otherwise the previous message's timestamp decides, so
        // 23:50 followed by 00:10 starts a new day and adds a header.
        if (index > 0 && sameDay(((Message2) messages.get(index - 1)).timestamp, message.timestamp)) {
            return content;
        }
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 header = TextComponent.create(c);
        header.A2l(DateFormat.getMediumDateFormat(((ComponentContext) c).A09).format(new Date(message.timestamp)), 6);
        header.A28(12.0F, 26);
        header.A29(ContextDecorator.SENDER_NAME_COLOR, 48);
        ((LayoutBuilder2) header).alignSelf(YogaAlign.CENTER);
        ((LayoutBuilder2) header).marginDip(YogaEdge.VERTICAL, 8.0F);
        // The header is stacked in a column above the untouched row content.
        return Column.create(c).child((Component) header.A21()).child(content).build();
    }

    private static boolean sameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Day-of-year alone would match the same date in different years, so the year must match
        // too.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
