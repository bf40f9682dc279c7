/*
 * GraphQL subscription request whose fixed configuration is all passed to the base constructor.
 * Its setters forward object and number parameters, the transport and the logging tag to
 * base-class methods.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.querybuilder.common.ScaleInputPixelRatio;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedbackLikeSubscription extends GraphQLSubscriptionRequest {
  public FeedbackLikeSubscription() {
    super(GSTModelShape1S0000000.class, -1695535904, 2599431392l, false, true, 0, "FeedbackLikeSubscription", "feedback_like_subscribe", "input", false, 2599431392l);
  }

  @Override
  public final boolean matchesName(String name) {
    int i;

    i = name.hashCode();

    // Compares only String.hashCode() against a fixed value, so any name with an equal hash counts
    // as a match.
    return 109250890 == i;
  }

  public final void setObjectParam(String name, GQLCallInputCInputShape1S0000000 input) {
    putCallInput(name, input);
  }

  /** The scale goes out as its server value, such as "1.5". */
  public final void setNumberParam(String name, ScaleInputPixelRatio scale) {
    // A null scale puts null under the name.
    put(name, scale == null ? null : scale.serverValue);
  }

  public final void setTransport(TransportType transport) {
    setTransportType(transport);
  }

  public final void setRequestTag(String tag) {
    setLoggingTag(tag);
  }
}
