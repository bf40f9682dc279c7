/*
 * Player event reporting whether playback is rewound; RewindStateHandler reads it.
 */
package app.livingroom;

public final class RewindEvent extends BasePlayerEvent {
  public final boolean isRewound;

  public RewindEvent(final boolean isRewound) {
    this.isRewound = isRewound;
  }
}
