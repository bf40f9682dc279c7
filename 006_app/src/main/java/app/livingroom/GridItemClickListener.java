/*
 * Callback for a clicked grid item, receiving its index, its FetchKey and a Rect.
 */
package app.livingroom;

import android.graphics.Rect;

public interface GridItemClickListener {
    void onGridItemClicked(int index, FetchKey fetchKey, Rect rect);
}
