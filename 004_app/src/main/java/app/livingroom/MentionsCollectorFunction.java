/*
 * Guava function that flattens the user, page and event mention lists of a model into one
 * immutable list, in that order.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class MentionsCollectorFunction implements Function {
  @Override
  public final Object apply(Object input) {
    GSTModelShape1S0000000 mentionsTreeInputNode = (GSTModelShape1S0000000) input;
    ImmutableList.Builder builder = ImmutableList.builder();
    // Each null list is skipped, so the result is an empty list when all three are null. Example:
    // users [u1, u2], pages null and events [e1] give [u1, u2, e1].
    ImmutableList userMentions = MentionsHelper.getUserMentions(mentionsTreeInputNode);
    if (userMentions != null) {
      builder.addAll(userMentions);
    }
    ImmutableList pageMentions = MentionsHelper.getPageMentions(mentionsTreeInputNode);
    if (pageMentions != null) {
      builder.addAll(pageMentions);
    }
    ImmutableList eventMentions = MentionsHelper.getEventMentions(mentionsTreeInputNode);
    if (eventMentions != null) {
      builder.addAll(eventMentions);
    }
    ImmutableList mentions = builder.build();

    return mentions;
  }
}
