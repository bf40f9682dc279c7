/*
 * Guava predicate like the other list checks, but two child levels deep: true when either level or
 * the final list is missing, or when the list is empty.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

public final class EmptyNestedListPredicate implements Predicate {
  @Override
  public final boolean apply(Object input) {
    GSTModelShape1S0000000 mentionsModel = (GSTModelShape1S0000000) input;
    ImmutableList mLike = null;
    if (mentionsModel != null) {
      GSTModelShape1S0000000 firstLevel = mentionsModel.A8R(472);
      if (firstLevel != null) {
        GSTModelShape1S0000000 secondLevel = firstLevel.A8R(1385);
        if (secondLevel != null) {
          mLike = secondLevel.A8g(328);
        }
      }
    }
    // Example: a one-element list at the second level gives false, while an empty one gives true.
    return !(mLike != null && !mLike.isEmpty());
  }
}
