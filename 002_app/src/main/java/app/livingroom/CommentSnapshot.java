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

  public CommentSnapshot(
      InjectorContext injector,
      FetchSingleCommentParams fetchSingleCommentParams,
      CommentHost2 controller) {
    storyUtils = StoryUtil.getInstance(injector);
    params = fetchSingleCommentParams;
    host = controller;

    // Each value is read once here, so later reassignment of the params fields does not change
    // this snapshot; params itself is still kept.
    this.comment = params.A02;
    this.optionFlag = params.A0D;
    this.commentId = params.A07;
    this.contextId = params.A0A;
    this.entryPoint = params.A0C;
  }
}
