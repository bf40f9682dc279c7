/*
 * Click listener for an unconnected story's attachment that forwards each click to an open-link
 * listener made by the builder's link helper.
 */
package app.livingroom;

import android.view.View;

/**
 * Opens the page of an unconnected story's link, where the viewer likes or follows it.
 */
public final class UnconnectedClickListener implements View.OnClickListener {
    public final UnconnectedStoryActionBuilder builder;
    public final StoryAttachmentHolder holder;
    public final FeedEnvironment environment;

    public UnconnectedClickListener(UnconnectedStoryActionBuilder builder, StoryAttachmentHolder holder, FeedEnvironment environment) {
        this.builder = builder;
        this.holder = holder;
        this.environment = environment;
    }

    @Override
    public final void onClick(View view) {
        // The listener is made anew on each click from the holder's current value and its
        // UnconnectedStoryActionLink, then run at once with the clicked view.
        View.OnClickListener open = builder.linkHelper.createClickListener(holder, ActionLinkUtil.findActionLink(holder.value, "UnconnectedStoryActionLink"));
        open.onClick(view);
    }
}
