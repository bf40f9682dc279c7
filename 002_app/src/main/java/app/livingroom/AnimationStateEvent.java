/*
 * Player event carrying a visibility state, plus a flag that skips the live status fade-out when
 * hiding.
 */
package app.livingroom;

public final class AnimationStateEvent extends BasePlayerEvent {
  public final Integer state;
  public final boolean keepVisible;

  public AnimationStateEvent(Integer state, boolean keepVisible) {
    this.state = state;
    this.keepVisible = keepVisible;
  }
}
