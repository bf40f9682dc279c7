/*
 * Event carrying a single on/off flag, fixed at construction.
 */
package app.livingroom;

public final class BooleanToggleEvent implements Event {

  public final boolean enabled;

  public BooleanToggleEvent(boolean enabled) {
    this.enabled = enabled;
  }
}
