/*
 * Turns a tap on a watch-later attachment into the click listener its action link describes, built
 * fresh on each tap and run at once on the tapped view.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;

/**
 * Opens the show of a watch-later attachment, where it is kept to watch later.
 */
public final class WatchLaterClickListener implements View.OnClickListener {
    public final WatchLaterActionBuilder builder;
    public final StoryAttachmentHolder holder;
    public final ComponentContext componentContext;

    public WatchLaterClickListener(WatchLaterActionBuilder builder, StoryAttachmentHolder holder, ComponentContext componentContext) {
        this.builder = builder;
        this.holder = holder;
        this.componentContext = componentContext;
    }

    @Override
    public final void onClick(View view) {
        // The link is looked up at tap time in holder.value by the WatchLaterShowActionLink key,
        // so the attachment's current value is used.
        View.OnClickListener open = builder.linkHelper.createClickListener(holder, ActionLinkUtil.findActionLink(holder.value, "WatchLaterShowActionLink"));
        open.onClick(view);
    }
}
