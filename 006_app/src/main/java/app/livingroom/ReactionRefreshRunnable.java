/*
 * Runnable that calls notifyChanged on the adapter when it runs, so a refresh can be scheduled for
 * later.
 */
package app.livingroom;

public final class ReactionRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.reaction.ui.recyclerview.ReactionMixedRecyclerViewAdapter$2";
    public final ReactionMixedRecyclerViewAdapter adapter;

    public ReactionRefreshRunnable(ReactionMixedRecyclerViewAdapter reactionMixedRecyclerViewAdapter) {
        this.adapter = reactionMixedRecyclerViewAdapter;
    }

    @Override
    public final void run() {
        ((ReactionDataController) this.adapter).notifyChanged();
    }
}
