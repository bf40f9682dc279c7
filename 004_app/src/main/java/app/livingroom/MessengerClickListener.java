/*
 * On a tap, finds the attachment value's action link of type MessengerGroupJoinableActionLink and
 * hands it, with the tapped view's context, to the Messenger service to join.
 */
package app.livingroom;

import android.view.View;

/**
 * Joins the Messenger group of the attachment's link.
 */
public final class MessengerClickListener implements View.OnClickListener {
    public final MessengerService service;
    public final StoryAttachmentHolder holder;

    public MessengerClickListener(MessengerService service, StoryAttachmentHolder holder) {
        this.service = service;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        service.joinGroup(view.getContext(), ActionLinkUtil.findActionLink(holder.value, "MessengerGroupJoinableActionLink"));
    }
}
