package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

// Item click callback.
public interface ItemClickCallback {

    // Invoked when an item is clicked.
    void onItemClicked(ViewGroup parent, View view, int position, long itemId);
}
