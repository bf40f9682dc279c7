package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import java.util.List;

/** Reads an attachment's styles (how it is drawn: share, photo, video, album...) and its link and subtitle. */
public final class AttachmentStyleChecker {
    private AttachmentStyleChecker() {
    }

    /** True when the attachment names any style to be drawn in. */
    public static boolean hasStyle(GraphQLStoryAttachment attachment) {
        return getStyle(attachment) != null;
    }

    public static boolean hasStyle(GraphQLStoryAttachment attachment, GraphQLStoryAttachmentStyle style) {
        if (attachment == null) {
            return false;
        }
        List<?> styles = attachment.getStyles();
        return styles != null && styles.contains(style);
    }

    /** Whether the viewer saved what the attachment shows. */
    public static boolean isSelected(GraphQLStoryAttachment attachment) {
        com.facebook.graphql.model.GraphQLNode node = attachment == null ? null : attachment.AHQ();
        return node != null && node.AKG() == com.facebook.graphql.enums.GraphQLSavedState.SAVED;
    }

    /** The attachment's first style, the one it is drawn in. */
    public static GraphQLStoryAttachmentStyle getStyle(GraphQLStoryAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        List<?> styles = attachment.getStyles();
        return styles == null || styles.isEmpty() ? null : (GraphQLStoryAttachmentStyle) styles.get(0);
    }

    /** The attachment's first style info, its size as drawn; null when it has none. */
    public static GraphQLStoryAttachmentStyleInfo getStyleInfo(GraphQLStoryAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        List<?> infos = attachment.getStyleInfos();
        return infos == null || infos.isEmpty() ? null : (GraphQLStoryAttachmentStyleInfo) infos.get(0);
    }

    /** The attachment's first style info of the given type name; null when it has none. */
    public static GraphQLStoryAttachmentStyleInfo findStyleInfoByType(GraphQLStoryAttachment attachment, String type) {
        List<?> infos = attachment == null ? null : attachment.getStyleInfos();
        if (infos != null) {
            for (Object info : infos) {
                if (info != null && type.equals(((GraphQLStoryAttachmentStyleInfo) info).getTypeName())) {
                    return (GraphQLStoryAttachmentStyleInfo) info;
                }
            }
        }
        return null;
    }

    public static boolean isVideo(GraphQLStoryAttachment attachment) {
        return hasStyle(attachment, GraphQLStoryAttachmentStyle.VIDEO);
    }

    /** A photo, video or album attachment. */
    public static boolean isMediaStyle(GraphQLStoryAttachment attachment) {
        return hasStyle(attachment, GraphQLStoryAttachmentStyle.PHOTO)
                || hasStyle(attachment, GraphQLStoryAttachmentStyle.VIDEO)
                || hasStyle(attachment, GraphQLStoryAttachmentStyle.ALBUM);
    }

    public static String getLinkUrl(GraphQLStoryAttachment attachment) {
        return attachment == null ? null : attachment.getUrl();
    }

    public static String getSubtitleText(GraphQLStoryAttachment attachment) {
        GraphQLTextWithEntities subtitle = attachment == null ? null : attachment.getSubtitle();
        return subtitle == null ? null : subtitle.getText();
    }

    /** The compact layout, a small picture beside the text: a share that does not ask for its large image. */
    public static boolean isCompactLayout(GraphQLStoryAttachment attachment) {
        return hasStyle(attachment, GraphQLStoryAttachmentStyle.SHARE) && !hasStyle(attachment, GraphQLStoryAttachmentStyle.SHARE_LARGE_IMAGE);
    }

    /**
     * Writes a text slot of an attachment the way its style's format asks: the format's {title},
     * {context} and {description} take those texts. Without a format the text stays as it is.
     */
    public static CharSequence formatStyledText(CharSequence text, String format, CharSequence title, String context, CharSequence description) {
        if (format == null || format.isEmpty()) {
            return text;
        }
        return format.replace("{title}", title == null ? "" : title)
                .replace("{context}", context == null ? "" : context)
                .replace("{description}", description == null ? "" : description);
    }
}
