/*
 * Combines an emitter's current value with a newly extracted one.
 */
package app.livingroom;

public interface ValueMerger {
  Object merge(Object old, Object next);
}
