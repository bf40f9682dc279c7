package app.livingroom;

import com.facebook.graphql.enums.GraphQLSingleMediaAttachmentResizingOptionType;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** How a single photo is fitted to the feed's width, as its attachment asks (key: the hash of "resizing_option"). */
public final class ResizingOptions {
    private static final int RESIZING_OPTION = "resizing_option".hashCode();

    private ResizingOptions() {
    }

    public static GraphQLSingleMediaAttachmentResizingOptionType resolve(GraphQLStoryAttachment attachment) {
        if (attachment == null) {
            return GraphQLSingleMediaAttachmentResizingOptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return (GraphQLSingleMediaAttachmentResizingOptionType) attachment.getEnum(RESIZING_OPTION, GraphQLSingleMediaAttachmentResizingOptionType.class, 0,
                GraphQLSingleMediaAttachmentResizingOptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
