package app.livingroom;

import android.view.View;

/** Told of a tap on an item of a recycler view: the view tapped, its position and its id. */
public interface RecyclerItemClickListener {
    void onItemClicked(BaseRecyclerView parent, View view, int position, long id);
}
