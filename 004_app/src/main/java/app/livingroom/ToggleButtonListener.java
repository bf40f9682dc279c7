package app.livingroom;

import android.view.View;

/**
 * Opens what a toggle attachment shows, where the viewer saves it or takes it back out.
 */
public final class ToggleButtonListener implements View.OnClickListener {
    public final ToggleActionBuilder builder;
    public final StoryAttachmentHolder holder;

    public ToggleButtonListener(ToggleActionBuilder builder, StoryAttachmentHolder holder) {
        this.builder = builder;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener open = builder.linkHelper.createClickListener(holder, ActionLinkUtil.firstActionLink(holder.value));
        open.onClick(view);
    }
}
