package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's base for the holders of recycler list rows.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's position in the adapter. */
    public final int getPosition() {
        return getAdapterPosition();
    }
}
