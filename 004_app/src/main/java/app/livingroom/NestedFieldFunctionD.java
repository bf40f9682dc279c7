/*
 * Reads the string at field index 538 of a model's nested child, returning null when either the
 * root model or that child is null.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class NestedFieldFunctionD implements Function<GSTModelShape1S0000000, String> {

  @Override
  public String apply(GSTModelShape1S0000000 rootModel) {
    GSTModelShape1S0000000 nestedModel =
        rootModel == null
            ? null
            : rootModel.A4K(100313435, GSTModelShape1S0000000.class, 81729231);
    return nestedModel == null ? null : nestedModel.A8i(538);
  }
}
