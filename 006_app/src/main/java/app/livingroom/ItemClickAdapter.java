/*
 * Bridges AdapterView item clicks to an ItemClickCallback, passing parent, view, position and id
 * through unchanged; an AdapterView is a ViewGroup, so it fits the callback's parent.
 */
package app.livingroom;

import android.view.View;
import android.widget.AdapterView;

// Adapts ItemClickCallback to Android's AdapterView.OnItemClickListener interface.
public final class ItemClickAdapter implements AdapterView.OnItemClickListener {

    public final ItemClickCallback listener;

    public ItemClickAdapter(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onItemClicked(parent, view, position, id);
    }
}
