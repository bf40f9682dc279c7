package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the recycler view a media grid is shown in, once it has been made.
 */
public final class RecyclerViewProvider {
    public RecyclerView recyclerView;

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
}
