package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's base for recycler list adapters, whose rows are BaseViewHolders.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public final void registerCallback(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }
}
