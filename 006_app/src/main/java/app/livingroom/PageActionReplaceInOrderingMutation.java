/*
 * Declares the GraphQL mutation page_action_channel_replace_in_ordering, whose arguments go under
 * the key "input" and whose result is read as GSTModelShape1S0000000.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageActionReplaceInOrderingMutation extends GraphQLMutationBase {
  public PageActionReplaceInOrderingMutation() {
    super(GSTModelShape1S0000000.class, 1223936038, 1223936038L, false, 96, "PageActionChannelReplaceInOrderingMutation", "page_action_channel_replace_in_ordering", "input", 1223936038L);
  }
}
