package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;

import java.util.List;

/** Reads what kind of attachment a story attachment is from its styles and typed style infos. */
public final class AttachmentUtil2 {
    private AttachmentUtil2() {
    }

    public static boolean hasAnyStyle(GraphQLStoryAttachment attachment, GraphQLStoryAttachmentStyle... styles) {
        List<?> attachmentStyles = attachment == null ? null : attachment.getStyles();
        if (attachmentStyles == null) {
            return false;
        }
        for (GraphQLStoryAttachmentStyle style : styles) {
            if (attachmentStyles.contains(style)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPhoto(GraphQLStoryAttachment attachment) {
        return hasAnyStyle(attachment, GraphQLStoryAttachmentStyle.PHOTO);
    }

    public static boolean isLink(GraphQLStoryAttachment attachment) {
        return hasAnyStyle(attachment, GraphQLStoryAttachmentStyle.SHARE, GraphQLStoryAttachmentStyle.SHARE_LARGE_IMAGE, GraphQLStoryAttachmentStyle.QUOTED_SHARE);
    }

    public static boolean isMedia(GraphQLStoryAttachment attachment) {
        return hasAnyStyle(attachment, GraphQLStoryAttachmentStyle.PHOTO, GraphQLStoryAttachmentStyle.VIDEO, GraphQLStoryAttachmentStyle.ALBUM,
                GraphQLStoryAttachmentStyle.GIF, GraphQLStoryAttachmentStyle.ANIMATED_GIF);
    }

    /** No style this client knows how to draw. */
    public static boolean isUnsupported(GraphQLStoryAttachment attachment) {
        List<?> styles = attachment == null ? null : attachment.getStyles();
        if (styles == null || styles.isEmpty()) {
            return true;
        }
        Object first = styles.get(0);
        return first == GraphQLStoryAttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || first == GraphQLStoryAttachmentStyle.FALLBACK_VALUE;
    }

    /** Show episodes, which the player lets the viewer scrub. */
    public static boolean isScrubbable(GraphQLStoryAttachment attachment) {
        return hasAnyStyle(attachment, GraphQLStoryAttachmentStyle.VIDEO_SHOW, GraphQLStoryAttachmentStyle.SHOW_SHARE);
    }

    /** A link share whose page can be fetched ahead. */
    public static boolean isPrefetchable(GraphQLStoryAttachment attachment) {
        return isLink(attachment) && attachment.getTitleLabel() != null;
    }

    /** Styles that play on their own whatever the server's autoplay limits say. */
    public static boolean isExemptStyle(GraphQLStoryAttachmentStyle style) {
        return style == GraphQLStoryAttachmentStyle.GIF || style == GraphQLStoryAttachmentStyle.ANIMATED_GIF
                || style == GraphQLStoryAttachmentStyle.ANIMATED_IMAGE_SHARE;
    }

    /** The first attachment of the story is drawn in one of the special styles. */
    public static boolean isSpecialAttachment(GraphQLStory story) {
        return hasAnyStyle(StoryAttachmentFinder.findAttachment(story), GraphQLStoryAttachmentStyle.SPECIAL_PRIMARY,
                GraphQLStoryAttachmentStyle.SPECIAL_SECONDARY, GraphQLStoryAttachmentStyle.SPECIAL_TERTIARY);
    }

    public static boolean hasMovieAttachment(GraphQLStoryAttachment attachment) {
        return getStyleInfo(attachment, "MovieAttachmentStyleInfo") != null;
    }

    /** The attachment's style info of the given GraphQL type, or null. */
    public static GraphQLStoryAttachmentStyleInfo getStyleInfo(GraphQLStoryAttachment attachment, String typeName) {
        List<?> styleInfos = attachment == null ? null : attachment.getStyleInfos();
        if (styleInfos == null) {
            return null;
        }
        for (Object item : styleInfos) {
            GraphQLStoryAttachmentStyleInfo styleInfo = (GraphQLStoryAttachmentStyleInfo) item;
            if (styleInfo != null && typeName.equals(styleInfo.getTypeName())) {
                return styleInfo;
            }
        }
        return null;
    }
}
