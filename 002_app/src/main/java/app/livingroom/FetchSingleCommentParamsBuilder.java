package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/** Gathers what the fetch of one comment of a feedback is made with. */
public final class FetchSingleCommentParamsBuilder {
    /** The comment as already loaded, shown until the fetch answers; not parcelled. */
    public GraphQLComment comment;
    public String commentId;
    public String feedbackId;
    /** The name of the ordering the feedback's comments are shown in, or null. */
    public String orderingName;
    public String mode;
    public String commentRootId;
    public String storyId;
    public String postId;
    public String groupId;
    public int orderingOrdinal;
    public boolean viewPermalink;
    public boolean shouldLog;
    public boolean includeCommentsDisabledFields;
}
