/*
 * On bind, tells the messaging host about the attachment click, passing the view and its callback.
 * On unbind, reports the attachment as removed.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class VideoAttachmentBinder
extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;

    @Override
    public final void bind(Object object, Object object2, ComponentContext3 componentContext3, View view) {
        // The model must be an AttachmentPair and the context a FeedMessagingHost; otherwise the
        // casts throw ClassCastException.
        AttachmentPair attachmentPair = (AttachmentPair) object;
        ((FeedMessagingHost) componentContext3).onAttachmentClicked(attachmentPair.attachment, view, attachmentPair.listener);
    }

    @Override
    public final void unbind(Object object, Object object2, ComponentContext3 componentContext3, View view) {
        AttachmentPair attachmentPair = (AttachmentPair) object;
        ((FeedMessagingHost) componentContext3).onAttachmentRemoved(attachmentPair.attachment);
    }

    
}
