/*
 * Reads the string at field index 538 of a model's nested child, returning null when the root
 * model or that child is null.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class NestedFieldFunctionC implements Function<GSTModelShape1S0000000, String> {

  @Override
  public String apply(GSTModelShape1S0000000 root) {
    GSTModelShape1S0000000 child =
        root == null
            ? null
            : root.A4K(100313435, GSTModelShape1S0000000.class, -1747449851);
    return child == null ? null : child.A8i(538);
  }

}
