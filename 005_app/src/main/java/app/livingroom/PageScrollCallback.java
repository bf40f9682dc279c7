/*
 * Optional hooks; PageScrollListener forwards each scroll and each state change to them.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public interface PageScrollCallback {
    void onScrollStateChanged(RecyclerView recyclerView, int i);

    void onScrolled(RecyclerView recyclerView, int i, int i2);
}
