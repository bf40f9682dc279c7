/*
 * Converts an accumulated drag distance into a number of pages to move.
 */
package app.livingroom;

public interface SnapDelegate {
    int calculatePageDelta(int i);
}
