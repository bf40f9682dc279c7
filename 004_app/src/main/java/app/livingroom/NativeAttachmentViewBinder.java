/*
 * Turns an attachment model into an action-button analytics event for a view. It resolves the link
 * URL, gathers the parent's tracking array and the view's log-extra tag, and returns null when no
 * URL is found.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

public final class NativeAttachmentViewBinder implements AttachmentEventBinder {
    private final PopoverFactory resolver;
    private final StoryAttachmentKind kind;

    public NativeAttachmentViewBinder(PopoverFactory resolver, StoryAttachmentKind kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public final AnalyticsEvent2 bind(Object model, View view) {
        StoryAttachmentHolder item = (StoryAttachmentHolder) model;
        // If no tag is set, getTag returns null and that null is passed on.
        String logExtra = (String) view.getTag(R.id.feed_attachment_log_extra);
        String url = AttachmentLinkResolver.resolveLinkUrl(item, resolver);
        if (!Strings.isNullOrEmpty(url)) {
            StoryAttachmentHolder parent = item.parent;
            ArrayNode tracking = parent != null ? ArrayNodeFactory.toArrayNode(parent) : null;
            // The two calls differ only in the sixth argument, which is true for every kind except
            // ATTACHMENT.
            if (kind != StoryAttachmentKind.ATTACHMENT) {
                return ActionButtonFactory.createActionButton(url, PopoverFactory.isSponsored(item), tracking, "native_newsfeed", logExtra, true, AttachmentStyleChecker.hasStyle((GraphQLStoryAttachment) item.attachment));
            }
            return ActionButtonFactory.createActionButton(url, PopoverFactory.isSponsored(item), tracking, "native_newsfeed", logExtra, false, AttachmentStyleChecker.hasStyle((GraphQLStoryAttachment) item.attachment));
        }
        return null;
    }

    /**
     * This binder ignores the log context.
     */
    @Override
    public final void setLogContext(LogContext logContext) {}
}
