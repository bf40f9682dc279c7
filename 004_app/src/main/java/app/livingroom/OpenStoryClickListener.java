/*
 * On tap, marks the story's state as opened. It then runs the click listener that the link helper
 * builds for the attachment's first action link, passing the same view along.
 */
package app.livingroom;

import android.view.View;

/**
 * Opens the story of an attachment and marks it open, so its button shows it.
 */
public final class OpenStoryClickListener implements View.OnClickListener {
    public final OpenStoryActionBuilder builder;
    public final StoryAttachmentHolder holder;
    public final FeedEnvironment environment;
    public final OpenStoryState state;

    public OpenStoryClickListener(OpenStoryActionBuilder builder, StoryAttachmentHolder holder, FeedEnvironment environment, OpenStoryState state) {
        this.builder = builder;
        this.holder = holder;
        this.environment = environment;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        // The flag is set before the open runs, so it stays set even if opening throws.
        state.enabled = true;
        View.OnClickListener open = builder.linkHelper.createClickListener(holder, ActionLinkUtil.firstActionLink(holder.value));
        open.onClick(view);
    }
}
