package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Lays the photos feed out as one vertical column. */
public final class PhotosFeedLayoutManager extends LinearLayoutManager {
    public PhotosFeedLayoutManager(RecyclerView recyclerView) {
        super(recyclerView.getContext());
    }
}
