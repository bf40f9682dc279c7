/*
 * Receives StickyHeaderManager's notices when a tracked view enters or leaves its scroll range.
 */
package app.livingroom;

import android.view.View;

public interface StickyCallback {
    void onViewAttached(View view);
    void onViewDetached(View view);
}
