package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/** Reads the display styles an attachment carries (frame, columns, banner ...) and their style infos. */
public class StoryStyleHelper {
    /** Where the gatekeepers the style checks read come from. */
    public InjectorLike serviceProvider;

    public StoryStyleHelper() {
    }

    public StoryStyleHelper(InjectorLike serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /** A story shown inside another (a shared or sub-story) takes the compact style. */
    public static boolean isCompact(StoryAttachmentHolder holder) {
        return holder != null && holder.parent != null;
    }

    private static GraphQLStoryAttachment attachmentOf(Object holder) {
        Object value = holder instanceof FeedProps ? ((FeedProps) holder).value : holder;
        return value instanceof GraphQLStoryAttachment ? (GraphQLStoryAttachment) value : null;
    }

    /** Whether the attachment held asks for any display style. */
    public boolean hasStyle(Object holder) {
        GraphQLStoryAttachment attachment = attachmentOf(holder);
        return attachment != null && !attachment.getStyles().isEmpty();
    }

    /** Whether the attachment held carries style infos to lay it out by. */
    public static boolean isStyleEnabled(FeedProps holder) {
        GraphQLStoryAttachment attachment = attachmentOf(holder);
        return attachment != null && !attachment.getStyleInfos().isEmpty();
    }

    /** A styled layout is not used for an attachment any of whose media is objectionable. */
    public static boolean isStyleBlocked(FeedProps holder, ExperimentHolder gatekeepers) {
        GraphQLStoryAttachment attachment = attachmentOf(holder);
        if (attachment == null) {
            return false;
        }
        if (ObjectionableContentStore.isObjectionableMedia(attachment.getMedia())) {
            return true;
        }
        ImmutableList subAttachments = attachment.getSubAttachments();
        for (int i = 0; i < subAttachments.size(); i++) {
            if (ObjectionableContentStore.isObjectionableMedia(((GraphQLStoryAttachment) subAttachments.get(i)).getMedia())) {
                return true;
            }
        }
        return false;
    }

    /** The attachment's style info for the named style, or null when it carries none. */
    public static BaseModelWithTree findStyleInfo(FeedProps holder, String style) {
        GraphQLStoryAttachment attachment = attachmentOf(holder);
        if (attachment == null) {
            return null;
        }
        ImmutableList styleInfos = attachment.getStyleInfos();
        for (int i = 0; i < styleInfos.size(); i++) {
            GraphQLStoryAttachmentStyleInfo info = (GraphQLStoryAttachmentStyleInfo) styleInfos.get(i);
            String typeName = info.getTypeName();
            if (typeName != null && typeName.toUpperCase(Locale.US).contains(style)) {
                return info;
            }
        }
        return null;
    }
}
