/*
 * Declares a single no-argument reset method for implementers to provide.
 */
package app.livingroom;

public interface Resettable {
  void reset();
}
