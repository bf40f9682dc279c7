/*
 * Supplies TriState values: a Provider typed to TriState that adds no members.
 */
package app.livingroom;

import com.facebook.common.util.TriState;

public interface TriStateProvider extends Provider<TriState> {
}
