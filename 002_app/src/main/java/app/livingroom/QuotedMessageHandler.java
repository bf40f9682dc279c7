/*
 * Builds the quote as a text component and acts as its own event dispatcher. A quote with a share
 * link gets a click handler that carries the link, and dispatchOnEvent opens that link with a VIEW
 * intent through the render context's Android context.
 */
package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

/**
 * Builds the quote of a shared text above a message; a tap on a quote with a link opens the link.
 */
public final class QuotedMessageHandler implements HasEventDispatcher, EventDispatcher {
    /** Opaque 0xFF8A8D91. */
    public static final int QUOTE_TEXT_COLOR = -7696751;
    /** Opaque 0xFFE4E6EB. */
    public static final int QUOTE_BACKGROUND_COLOR = -1776917;

    /**
     * Supplies the Android context used to open links. Without it, a tap does nothing.
     */
    public final ComponentContext renderContext;

    public QuotedMessageHandler(ComponentContext renderContext) {
        this.renderContext = renderContext;
    }

    public Component quote(SectionContext c, Message2 message) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
        text.A2l(message.shareText, 6);
        text.A28(13.0F, 26);
        text.A29(QUOTE_TEXT_COLOR, 48);
        LayoutBuilder2 layout = (LayoutBuilder2) text;
        layout.paddingDip(YogaEdge.ALL, 8.0F);
        layout.marginDip(YogaEdge.BOTTOM, 2.0F);
        layout.backgroundColor(QUOTE_BACKGROUND_COLOR);
        // Only quotes with a link can be tapped. The link travels as the handler's single
        // parameter.
        if (message.shareLink != null) {
            layout.clickHandler(new EventHandler(this, 1, new Object[]{message.shareLink}));
        }
        return (Component) text.A21();
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        Context context = this.renderContext != null ? this.renderContext.A09 : null;
        // If either the render context or its Android context is null, the tap has no effect.
        if (context == null) {
            return null;
        }
        // Every event reaching this dispatcher is treated as a link tap, and params[0] holds the
        // link set in quote.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) eventHandler.params[0]));
        // The NEW_TASK flag lets startActivity work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing on the device opens this link.
        }
        return null;
    }
}
