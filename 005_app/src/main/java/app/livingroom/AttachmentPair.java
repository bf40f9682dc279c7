/*
 * Bundles a story attachment with the callback to invoke for it, so a binder can pass both through
 * one untyped model object.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class AttachmentPair {
    public final GraphQLStoryAttachment attachment;
    public final AttachmentCallback listener;

    public AttachmentPair(GraphQLStoryAttachment pStoryAttachment, AttachmentCallback pAttachmentCallback) {
        this.attachment = pStoryAttachment;
        this.listener = pAttachmentCallback;
    }
}
