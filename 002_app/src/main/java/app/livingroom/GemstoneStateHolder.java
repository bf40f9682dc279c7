package app.livingroom;

/** Marks that the dating (gemstone) null state has rendered for its delegate; it keeps no other state. */
public final class GemstoneStateHolder {
}
