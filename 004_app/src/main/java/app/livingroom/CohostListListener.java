/*
 * Receives the current cohost items as a list each time the cohost map is updated.
 */
package app.livingroom;

import java.util.List;

public interface CohostListListener {
    void onItemsChanged(final List list);
}
