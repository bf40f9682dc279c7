/*
 * Callback that receives each non-empty drained batch of pending stories.
 */
package app.livingroom;

import java.util.Collection;

public interface BatchUpdateListener {
    void onBatchUpdate(Collection collection);
}
