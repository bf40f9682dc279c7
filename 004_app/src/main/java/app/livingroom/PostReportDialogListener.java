package app.livingroom;

import com.facebook.litho.ComponentContext;

import android.content.DialogInterface;

import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;

import java.util.concurrent.ExecutorService;

/**
 * Sends the report when the remove dialog is confirmed. With no story, no story id, or neither
 * actor id, it does nothing: no state change and no request.
 */
public final class PostReportDialogListener implements DialogInterface.OnClickListener {
  public final ComponentContext componentContext;
  public final GraphQLStory story;
  public final TemporaryFollowService temporaryFollowService;
  public final ExecutorService executorService;
  public final boolean isComment;
  public final String fallbackActorId;

  public PostReportDialogListener(ComponentContext componentContext, GraphQLStory graphQLStory, TemporaryFollowService temporaryFollowService, ExecutorService executorService, boolean isComment, String fallbackActorId) {
    this.componentContext = componentContext;
    this.story = graphQLStory;
    this.temporaryFollowService = temporaryFollowService;
    this.executorService = executorService;
    this.isComment = isComment;
    this.fallbackActorId = fallbackActorId;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    ComponentContext componentContext = this.componentContext;
    GraphQLStory graphQLStory = this.story;
    TemporaryFollowService temporaryFollowService = this.temporaryFollowService;
    ExecutorService executorService = this.executorService;
    boolean isComment = this.isComment;
    String fallbackActorId = this.fallbackActorId;
    if (graphQLStory != null) {
      String storyId = graphQLStory.getId();
      if (storyId != null) {
        GraphQLProfile profile = graphQLStory.getProfile();
        String actorId;
        // Prefer the author's profile id and fall back to the given id
        if (profile == null || (actorId = profile.getId()) == null) {
          actorId = fallbackActorId;
        }
        if (actorId != null) {
          // Hides the post before the request finishes. ReportRequestCallback.onFailure sets it
          // back to visible.
          GroupsFlaggedMemberPostComponent.updatePostDeletedState(componentContext, true);
          // The callback runs on the given executor.
          FutureCallbacks.addCallback(temporaryFollowService.createReportRequest(actorId, storyId, graphQLStory.getLegacyStoryId(), null, "reported_post_request_queue", "NONE"), new ReportRequestCallback(componentContext, isComment), executorService);
        }
      }
    }
  }
}
