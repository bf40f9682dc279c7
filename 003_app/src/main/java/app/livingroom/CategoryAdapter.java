/*
 * Rows are plain TextViews that all share one click listener, and the tag tells the listener which
 * category was tapped.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Lists page categories by name; a tapped row goes to the listener, the row tagged with its category. */
public final class CategoryAdapter extends RecyclerView.Adapter {
    public android.view.View.OnClickListener listener;
    public final List<CategoryItem> categories = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // The listener is read when a row is created, so set it before the list first lays out;
        // rows made earlier keep the listener they got.
        row.setOnClickListener(this.listener);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryItem category = this.categories.get(position);
        // Tagging at bind time, not at creation, keeps the tag correct when a recycled row moves
        // to another position.
        holder.itemView.setTag(category);
        ((TextView) holder.itemView).setText(category.id);
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
