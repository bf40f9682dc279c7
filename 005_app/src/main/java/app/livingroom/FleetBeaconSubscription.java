/*
 * Defines a GraphQL subscription request whose responses are parsed into the generic model shape,
 * passing fixed query identifiers, its names and the input key to the base request.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Subscription request for FleetBeaconSubscription
 */
public final class FleetBeaconSubscription extends GraphQLSubscriptionRequest {
  public FleetBeaconSubscription() {
    super(GSTModelShape1S0000000.class, 988559908, 988559908L, false, true, 0, "FleetBeaconExperimentSubscription",
        "test_fleet_beacon_subscribe", "input", false, 988559908L);
  }
}
