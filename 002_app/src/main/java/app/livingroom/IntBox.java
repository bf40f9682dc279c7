/*
 * Mutable holder for a single int, read by IntValueKey's constructor.
 */
package app.livingroom;

public final class IntBox {
  public int intValue;
}
