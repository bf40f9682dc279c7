/*
 * Answers by scanning the story's attachments in order and stopping at the first match; the
 * constructor keeps nothing from its injector context.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Tells whether a story carries a poll: an attachment whose target is a Question. */
public final class PollStoryHelper {
  public PollStoryHelper(InjectorContext injectorContext) {
  }

  public final boolean hasPoll(GraphQLStory story) {
    if (story == null || story.getAttachments() == null) {
      return false;
    }
    for (Object attachment : story.getAttachments()) {
      GQLTypeModelWTreeShape1S0000000 target = ((GraphQLStoryAttachment) attachment).getTarget();
      // Only an exact, case-sensitive "Question" type name counts; attachments without a target
      // are skipped.
      if (target != null && "Question".equals(target.getTypeName())) {
        return true;
      }
    }
    return false;
  }
}
