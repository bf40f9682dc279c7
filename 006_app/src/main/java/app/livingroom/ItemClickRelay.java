/*
 * Relays recycler item clicks to an ItemClickCallback with the same arguments, passing the
 * BaseRecyclerView where the callback takes a ViewGroup.
 */
package app.livingroom;

import android.view.View;

// Forwards adapter click callbacks to a registered listener.
public final class ItemClickRelay implements RecyclerItemClickListener {

    public final ItemClickCallback itemClickDelegate;

    public ItemClickRelay(ItemClickCallback itemClickDelegate) {
        this.itemClickDelegate = itemClickDelegate;
    }

    @Override
    public void onItemClicked(BaseRecyclerView parent, View view, int position, long id) {
        itemClickDelegate.onItemClicked(parent, view, position, id);
    }
}
