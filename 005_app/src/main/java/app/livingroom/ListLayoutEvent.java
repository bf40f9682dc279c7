package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** Posted on a document's bus when its list has laid its items out again. */
public final class ListLayoutEvent implements Event {
    public final RecyclerView recyclerView;

    public ListLayoutEvent(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
