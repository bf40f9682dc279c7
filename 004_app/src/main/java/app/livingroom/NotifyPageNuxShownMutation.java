/*
 * Constant GraphQL mutation definition for "notify_page_nux_shown"; 168288888 fits in 32 bits, so
 * the int and long ids are equal.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NotifyPageNuxShownMutation extends GraphQLMutationBase {
  public NotifyPageNuxShownMutation() {
    super(
        GSTModelShape1S0000000.class,
        168288888,
        168288888L,
        false,
        96,
        "NotifyPageNuxShownMutation",
        "notify_page_nux_shown",
        "input",
        168288888L);
  }
}
