/*
 * Asks the fragment's attachment loader for more once the last adapter item becomes visible during
 * a scroll.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.reaction.ui.fragment.ReactionShowMoreAttachmentsFragment;

/** Loads the next attachments when the list is scrolled to its last item. */
public final class ReactionScrollTracker extends RecyclerScrollListener {
    private final ReactionShowMoreAttachmentsFragment fragment;

    public ReactionScrollTracker(ReactionShowMoreAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ReactionAttachmentAdapter adapter = fragment.adapter;
        // Nothing to do before the adapter or layout state exists, or while the list is empty; an
        // empty list would otherwise match the end check, since -1 >= -1.
        if (adapter == null || fragment.attachmentState == null || adapter.getItemCount() == 0) {
            return;
        }
        // With 10 items the end is position 9, so a last visible position of 9 asks for more; this
        // repeats on each scroll callback while the end shows.
        if (fragment.attachmentState.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            adapter.loader.loadMore();
        }
    }
}
