/*
 * The adapter keeps its own list and fills it from whatever setSuggestions is given. Later changes
 * to the caller's list don't show until the next call.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Lists address suggestions as rows of text; a tapped row goes to the click listener. */
public final class CardAdapter extends RecyclerView.Adapter {
    public View.OnClickListener clickListener;
    public Context context;
    private final List<Object> suggestions = new ArrayList<>();

    public final void setSuggestions(List suggestions) {
        this.suggestions.clear();
        // A null list leaves the rows empty.
        if (suggestions != null) {
            this.suggestions.addAll(suggestions);
        }
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // The listener is read when a row is made, so it should be set before the adapter first
        // creates views. A later change misses rows that already exist.
        row.setOnClickListener(this.clickListener);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /**
     * Each row shows String.valueOf of its suggestion, so a null entry reads "null".
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(this.suggestions.get(position)));
    }

    @Override
    public final int getItemCount() {
        return this.suggestions.size();
    }
}
