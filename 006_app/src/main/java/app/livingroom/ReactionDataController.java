package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The reaction list's adapter. notifyChanged redraws the whole list once its rows have changed.
 */
public abstract class ReactionDataController extends RecyclerView.Adapter {
    public final ReactionCardStore cardStore = new ReactionCardStore();

    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
