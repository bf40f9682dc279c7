package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaAlign;

import java.util.List;

/** Shows the text a message shares as a quote above it, on the message's side. */
public final class QuotedMessageDecorator implements RowDecorator {
    public final boolean enabled;
    public final QuotedMessageHandler handler;

    public QuotedMessageDecorator(boolean enabled, QuotedMessageHandler handler) {
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        // A Montage share renders its shared text itself.
        if (!this.enabled || message.shareText == null || message.shareText.isEmpty() || message instanceof MontageShareMessage) {
            return content;
        }
        return Column.create(c)
                .alignItems(message.alignEnd ? YogaAlign.FLEX_END : YogaAlign.FLEX_START)
                .child(this.handler.quote(c, message))
                .child(content)
                .build();
    }
}
