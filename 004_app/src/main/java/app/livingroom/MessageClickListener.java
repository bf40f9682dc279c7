/*
 * On a tap, asks the builder's link helper for a click listener built from the attachment holder
 * and the first action link of its value, then runs that listener with the tapped view.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;

/**
 * Opens the link through which the viewer messages the page an attachment is from.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final MessageActionBuilder builder;
    public final StoryAttachmentHolder holder;
    public final ComponentContext componentContext;

    public MessageClickListener(MessageActionBuilder builder, StoryAttachmentHolder holder, ComponentContext componentContext) {
        this.builder = builder;
        this.holder = holder;
        this.componentContext = componentContext;
    }

    @Override
    public final void onClick(View view) {
        // Built on each tap, so the link is read from the holder's value at that moment.
        View.OnClickListener open = builder.linkHelper.createClickListener(holder, ActionLinkUtil.firstActionLink(holder.value));
        open.onClick(view);
    }
}
