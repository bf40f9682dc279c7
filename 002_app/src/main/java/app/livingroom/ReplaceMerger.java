/*
 * Merger that discards the old value and keeps the newest one.
 */
package app.livingroom;

public final class ReplaceMerger implements ValueMerger {
  @Override
  public final Object merge(Object old, Object next) {
    return next;
  }
}
