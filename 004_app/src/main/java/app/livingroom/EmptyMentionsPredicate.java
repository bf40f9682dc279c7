/*
 * Guava predicate that walks three nested child models of the input and is true unless the list at
 * the deepest level exists and holds at least one element.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

public final class EmptyMentionsPredicate implements Predicate {
  @Override
  public final boolean apply(Object input) {
    GSTModelShape1S0000000 mentionsModel = (GSTModelShape1S0000000) input;
    ImmutableList mLike = null;
    if (mentionsModel != null) {
      // Each level is read only if the one above it exists; any missing level leaves mLike null,
      // and the result is then true.
      GSTModelShape1S0000000 firstLevel = mentionsModel.A8R(1689);
      if (firstLevel != null) {
        GSTModelShape1S0000000 secondLevel = firstLevel.A8R(837);
        if (secondLevel != null) {
          GSTModelShape1S0000000 thirdLevel = secondLevel.A8R(378);
          if (thirdLevel != null) {
            mLike = thirdLevel.A8g(81);
          }
        }
      }
    }
    return !(mLike != null && !mLike.isEmpty());
  }
}
