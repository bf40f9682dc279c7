package app.livingroom;

/**
 * The styling used by the card view that envelops a liveevent cta.
 */
public enum CardStyle {
  /**
   * Ordinals follow declaration order, so reordering changes ordinal().
   */
  NORMAL,
  FULL_BLEED,
  INSET,
  INSET_ALT
}
