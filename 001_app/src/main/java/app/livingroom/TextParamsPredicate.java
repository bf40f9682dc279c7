/*
 * Guava predicate that is true for an overlay params holder whose text params are not equal to the
 * stored params. TextParamsHelper.buildTextParamsList uses it to separate the old text overlay
 * from the other attachments.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

public final class TextParamsPredicate implements Predicate {

    public final InspirationTextParams params;

    public TextParamsPredicate(InspirationTextParams params) {
        this.params = params;
    }

    @Override
    public final boolean apply(Object input) {
        InspirationOverlayParamsHolder holder = (InspirationOverlayParamsHolder) input;
        InspirationTextParams params = this.params;
        Preconditions.checkNotNull(holder);
        return !params.equals(holder.textParams);
    }

}
