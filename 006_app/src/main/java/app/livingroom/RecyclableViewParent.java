/*
 * Lets RecyclerPool detach a view before pooling it, and remove it when the pool is full.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

public interface RecyclableViewParent {
    void attachRecyclableViewToParent(View view, int index, ViewGroup.LayoutParams layoutParams);

    void detachRecyclableViewFromParent(View view);

    void removeRecyclableViewFromParent(View view, boolean animate);
}
