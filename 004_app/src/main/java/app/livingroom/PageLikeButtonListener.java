package app.livingroom;

import android.view.View;

/**
 * Opens the page an attachment's first link names, where the viewer likes it.
 */
public final class PageLikeButtonListener implements View.OnClickListener {
    public final ClickHost clickHost;
    public final StoryAttachmentHolder holder;

    public PageLikeButtonListener(ClickHost clickHost, StoryAttachmentHolder holder) {
        this.clickHost = clickHost;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener open = clickHost.linkHelper.createClickListener(holder, ActionLinkUtil.firstActionLink(holder.value));
        open.onClick(view);
    }
}
