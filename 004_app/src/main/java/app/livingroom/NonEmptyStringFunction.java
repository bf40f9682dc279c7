/*
 * Returns the string at field index 310 only when it is non-empty and field 231 is also non-null.
 * Otherwise, and for a null model, it returns null.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class NonEmptyStringFunction implements Function<GSTModelShape1S0000000, String> {
  @Override
  public String apply(GSTModelShape1S0000000 graphQLUser) {
    if (graphQLUser == null) {
      return null;
    }
    String value = graphQLUser.A8i(310);
    return TextUtils.isEmpty(value) || graphQLUser.A8i(231) == null ? null : value;
  }
}
