package app.livingroom;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.graphql.model.GraphQLComment;

// Copies fields from the fetch params so they can be read directly.
public final class CommentSnapshot {
  public final StoryUtil storyUtils;
  public final FetchSingleCommentParams params;
  public final CommentHost2 host;
  public final GraphQLComment comment;
  public final Boolean optionFlag;
  public final String commentId;
  public final String contextId;
  public final String entryPoint;
  /** The root of the thread the comment is in; the sourceId is the feedback it is cached under. */
  public final String parentId;
  public final String sourceId;
  /** Set when the comment is opened as a permalink. */
  public final boolean isFlagged;
  public final CommentConfigHolder helper;

  public CommentSnapshot(
      InjectorContext injector,
      FetchSingleCommentParams fetchSingleCommentParams,
      CommentHost2 controller) {
    storyUtils = StoryUtil.getInstance(injector);
    params = fetchSingleCommentParams;
    host = controller;

    // Each value is read once here, so later reassignment of the params fields does not change
    // this snapshot; params itself is still kept.
    this.comment = params.comment;
    this.optionFlag = params.includeCommentsDisabledFields;
    this.commentId = params.commentId;
    this.contextId = params.feedbackId;
    this.entryPoint = params.mode;
    this.parentId = params.commentRootId;
    this.sourceId = params.feedbackId;
    this.isFlagged = params.viewPermalink;
    this.helper = new CommentConfigHolder(injector);
  }
}
