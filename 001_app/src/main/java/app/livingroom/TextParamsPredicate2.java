/*
 * Guava predicate that is true for an overlay holder whose textParams are not equal to the stored
 * params.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

/**
 * Matches overlay holders whose text params differ from the given reference params.
 */
public final class TextParamsPredicate2 implements Predicate {

  public final InspirationTextParams params;

  public TextParamsPredicate2(InspirationTextParams params) {
    this.params = params;
  }

  @Override
  public final boolean apply(Object input) {
    // A null input fails Preconditions.checkNotNull, and an input that is not a holder fails the
    // cast.
    InspirationOverlayParamsHolder nonNullInput = (InspirationOverlayParamsHolder) Preconditions.checkNotNull(input);
    // Null textParams count as different. The stored params must be non-null, because equals is
    // called on them.
    return !params.equals(nonNullInput.textParams);
  }
}
