/*
 * Presence listener holding the component context it was built with; HeaderActorComponent stores
 * it in state for subscriptions.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class HeaderActorPresenceListener extends PresenceListener {

  public final ComponentContext componentContext;

  public HeaderActorPresenceListener(ComponentContext componentContext) {
    this.componentContext = componentContext;
  }
}
