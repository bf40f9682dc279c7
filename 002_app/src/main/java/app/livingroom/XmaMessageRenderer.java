/*
 * Draws a link-preview message as a column. An optional text line comes first, then a white card
 * with the photo, title, description and source, each added only when present. When a URL is set,
 * the card gets a tap handler that carries it. The text helper builds every line with the same
 * horizontal and vertical padding.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * Shows a shared link preview (XMA): the message text, then a card with the picture, title,
 * description and source. A tap on the card opens its link.
 */
public final class XmaMessageRenderer implements NullStateRenderer {
    public final ThreadColorResolver colorResolver;
    public final ComponentContext renderContext;

    public XmaMessageRenderer(ThreadColorResolver colorResolver, ComponentContext renderContext) {
        this.colorResolver = colorResolver;
        this.renderContext = renderContext;
    }

    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        // Any message that is not an XmaMessage throws ClassCastException here.
        XmaMessage xma = (XmaMessage) message;
        Column.Builder column = Column.create(c);
        // Null or empty text adds no line, so the column holds only the card.
        if (xma.textMessage != null && !xma.textMessage.isEmpty()) {
            // The viewer's text sits on the thread colour, so it is white.
            column.child(text(c, xma.textMessage, 15.0F, 0, message.alignEnd && this.colorResolver.threadColor != 0 ? -1 : -16777216));
        }
        // -1 is opaque white as an ARGB int. Against it, black text uses -16777216, which is
        // 0xFF000000.
        Column.Builder card = Column.create(c).backgroundColor(-1);
        if (xma.photo != null) {
            card.child(new AttachmentViewHelper((ComponentContext) c).photo((ComponentContext) c, xma.photo));
        }
        if (xma.title != null) {
            // Title is drawn at 15sp with style 1. The other lines use style 0.
            card.child(text(c, xma.title, 15.0F, 1, -16777216));
        }
        if (xma.description != null) {
            card.child(text(c, xma.description, 13.0F, 0, -16777216));
        }
        if (xma.source != null) {
            card.child(text(c, xma.source, 12.0F, 0, ContextDecorator.SENDER_NAME_COLOR));
        }
        if (xma.url != null) {
            // Falls back to the section context when no render context was given. The URL travels
            // as the handler's single parameter.
            card.clickHandler(new EventHandler(new QuotedMessageHandler(this.renderContext != null ? this.renderContext : (ComponentContext) c), 1, new Object[]{xma.url}));
        }
        return column.child(card.build()).build();
    }

    /**
     * Passes the value, size, style and colour to the builder in that order, each with its own int
     * argument. It then pads 12dp on the sides and 4dp above and below.
     */
    private static Component text(SectionContext c, String value, float sizeSp, int style, int color) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.create(c);
        builder.A2l(value, 6);
        builder.A28(sizeSp, 26);
        builder.A29(style, 63);
        builder.A29(color, 48);
        ((LayoutBuilder2) builder).paddingDip(YogaEdge.HORIZONTAL, 12.0F);
        ((LayoutBuilder2) builder).paddingDip(YogaEdge.VERTICAL, 4.0F);
        // Returns the built text component.
        return builder.A21();
    }
}
