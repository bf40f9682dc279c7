package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Immutable holder of a tier list with minimum and maximum seat counts; nothing checks that min
 * does not exceed max.
 */
public final class TierListWithRange {
  public final ImmutableList tiers;
  public final int minSeats;
  public final int maxSeats;

  public TierListWithRange(ImmutableList tiers, int minSeats, int maxSeats) {
    this.tiers = tiers;
    this.minSeats = minSeats;
    this.maxSeats = maxSeats;
  }
}
