/*
 * Player event that carries a PlayReason value set at construction.
 */
package app.livingroom;

public final class CueEventWrapper extends BasePlayerEvent {
  public final PlayReason event;

  public CueEventWrapper(PlayReason playReason) {
    this.event = playReason;
  }
}
