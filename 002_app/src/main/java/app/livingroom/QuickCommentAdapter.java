/*
 * Binds the comments list to one TextView chip per row. Setting the list to null shows no chips.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.inject.APAProviderShape0S0000000;
import java.util.List;

/** The live video's suggested quick comments, one chip each; a tap posts the chip's text. */
public final class QuickCommentAdapter extends RecyclerView.Adapter<QuickCommentAdapter.ChipHolder> {
    /** One chip. */
    public static final class ChipHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ChipHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public final APAProviderShape0S0000000 provider;
    public final LiveQuickCommentController controller;
    /**
     * Set from outside the adapter. A null list shows nothing, and a new list appears only after
     * the adapter is notified of the change.
     */
    public List<String> comments;

    public QuickCommentAdapter(APAProviderShape0S0000000 provider, LiveQuickCommentController controller) {
        this.provider = provider;
        this.controller = controller;
    }

    /**
     * Gives the same count as getItemCount.
     */
    public int getCount() {
        return getItemCount();
    }

    @Override
    public ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each chip is a bare TextView, and the holder keeps it as its only view.
        return new ChipHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ChipHolder holder, int position) {
        holder.text.setText(this.comments.get(position));
    }

    @Override
    public int getItemCount() {
        // The count treats null as empty, so the list can be shown before comments arrive.
        return this.comments == null ? 0 : this.comments.size();
    }
}
