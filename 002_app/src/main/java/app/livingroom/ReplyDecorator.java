/*
 * Decorates the rows of a message list. Only the first row is changed, and only when params
 * carries a non-empty replyContext. That row's content is wrapped in a column with the reply
 * context text above it, aligned to the same side as the message. Every other row is returned as
 * it came in.
 */
package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * For a thread opened as a reply (to a story, for one), shows what it replies to above the first
 * message.
 */
public final class ReplyDecorator implements RowDecorator {
    public final ComponentContext renderContext;
    public final FreddieMessengerParams params;

    public ReplyDecorator(ComponentContext renderContext, FreddieMessengerParams params) {
        this.renderContext = renderContext;
        this.params = params;
    }

    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        String replyContext = this.params.replyContext;
        // The check on index 0 makes the label appear once per list, above the first message. A
        // null or empty replyContext leaves even that row unchanged.
        if (index != 0 || replyContext == null || replyContext.isEmpty()) {
            return content;
        }
        // The builder calls are used as they stand. They pass the reply context text, a 12.0F
        // value, the int 2 and QuotedMessageHandler.QUOTE_TEXT_COLOR, each with its own second
        // argument.
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
        text.A2l(replyContext, 6);
        text.A28(12.0F, 26);
        text.A29(2, 63);
        text.A29(QuotedMessageHandler.QUOTE_TEXT_COLOR, 48);
        ((LayoutBuilder2) text).marginDip(YogaEdge.BOTTOM, 4.0F);
        // FLEX_END when message.alignEnd is true and FLEX_START otherwise, so the label sits on
        // the same side as the message under it.
        return Column.create(c)
                .alignItems(message.alignEnd ? YogaAlign.FLEX_END : YogaAlign.FLEX_START)
                .child((Component) text.A21())
                .child(content)
                .build();
    }
}
