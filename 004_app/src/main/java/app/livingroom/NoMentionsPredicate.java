/*
 * Guava predicate that is true only when the user, page and event mention lookups all return null.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Predicate;

public final class NoMentionsPredicate implements Predicate {
  @Override
  public final boolean apply(Object input) {
    GSTModelShape1S0000000 mentionsModel = (GSTModelShape1S0000000) input;
    // An empty list counts as present, so if the user lookup returns an empty list the result is
    // false.
    boolean b = MentionsHelper.getUserMentions(mentionsModel) == null &&
      MentionsHelper.getPageMentions(mentionsModel) == null &&
      MentionsHelper.getEventMentions(mentionsModel) == null;
    return b;
  }
}
