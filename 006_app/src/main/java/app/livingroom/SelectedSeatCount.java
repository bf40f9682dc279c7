package app.livingroom;

/**
 * Mutable holder for one seat count, which starts at zero.
 */
public final class SelectedSeatCount {

  public int count;
}
