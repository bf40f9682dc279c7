/*
 * Guava predicate that is true when the list reached one level into the input model is missing or
 * empty.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

public final class EmptyListPredicate implements Predicate {
  @Override
  public final boolean apply(Object input) {
    GSTModelShape1S0000000 mentionsModel = (GSTModelShape1S0000000) input;
    ImmutableList mLike = null;
    if (mentionsModel != null) {
      GSTModelShape1S0000000 firstLevel = mentionsModel.A8R(818);
      if (firstLevel != null) {
        mLike = firstLevel.A8g(82);
      }
    }
    // A null input, a missing child or a null list all leave mLike null, so each of those cases
    // returns true; only a list with at least one element gives false.
    return !(mLike != null && !mLike.isEmpty());
  }

}
