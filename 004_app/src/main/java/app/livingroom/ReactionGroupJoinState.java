/*
 * Mutable joined flag for one group, UNSET until a click sets it.
 */
package app.livingroom;

import com.facebook.common.util.TriState;

public final class ReactionGroupJoinState {
  public TriState state = TriState.UNSET;

  public ReactionGroupJoinState() {}
}
