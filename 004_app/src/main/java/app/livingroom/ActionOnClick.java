package app.livingroom;

import android.view.View;

/**
 * Opens the prompt of a prompt attachment, to start a post from it.
 */
public final class ActionOnClick implements View.OnClickListener {
    public final ActionLinkHelper promptHandler;
    public final StoryAttachmentHolder holder;

    public ActionOnClick(ActionLinkHelper promptHandler, StoryAttachmentHolder holder) {
        this.promptHandler = promptHandler;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener open = promptHandler.createClickListener(holder, ActionLinkUtil.firstActionLink(holder.value));
        open.onClick(view);
    }
}
