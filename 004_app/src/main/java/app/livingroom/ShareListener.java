package app.livingroom;

import android.view.View;

/** The share button of a story's private share sheet: starts the share flow for the story. */
public final class ShareListener implements View.OnClickListener {
    public final StoryUfiController environment;
    public final StoryAttachmentHolder holder;
    public final PopoverHostProvider placement;

    public ShareListener(StoryUfiController environment, StoryAttachmentHolder holder, PopoverHostProvider placement) {
        this.environment = environment;
        this.holder = holder;
        this.placement = placement;
    }

    @Override
    public final void onClick(View view) {
        ((ActionDispatcher) ServiceLocator.get(0, 10277, this.environment.feedBinder)).onShareClicked(this.holder, view, this.placement.getActionContext(), VisibilityState2.DEFAULT, null);
    }
}
