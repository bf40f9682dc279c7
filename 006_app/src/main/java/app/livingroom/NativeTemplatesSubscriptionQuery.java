/*
 * GraphQL subscription request named NativeTemplateSubscription, whose parameters are set under
 * "input" and "nt_context" by NativeTemplatesUpdateSubscriber.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTMergedModel;

public final class NativeTemplatesSubscriptionQuery extends GraphQLSubscriptionRequest {
  
  public final boolean isIgnoredField(String fieldName) {
    // Matches on the field name's hash code alone, so the three listed hash values count as
    // ignored.
    switch (fieldName.hashCode()) {
      case -338181066:
      case 1735518709:
      case 109250890: return true;
      default: return false;
    }
  }

  public NativeTemplatesSubscriptionQuery() {
	  
    super(GSTMergedModel.class, 1677612830, 1677612830L, false, true, 0, "NativeTemplateSubscription", "native_templates_update_subscribe", "input", false, 1677612830L);
  }
}
