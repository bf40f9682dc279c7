/*
 * Event carrying a controls visibility value, which subscribers compare against VisibilityState2
 * constants.
 */
package app.livingroom;

public final class ControlsVisibilityEvent extends BasePlayerEvent {
   public final Integer visibility;

   public ControlsVisibilityEvent(Integer visibility) {
      this.visibility = visibility;
   }
}
