/*
 * Receives the measured height of a header container, in pixels.
 */
package app.livingroom;

public interface HeaderHeightListener {
   void updateHeaderHeight(int height);
}
