package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The bars of the music trim strip, one per step of the track; the bars inside the trim window
 * are lit as far as playback has got.
 */
public final class ThumbAdapter extends RecyclerView.Adapter<ThumbViewHolder> {
    public final int windowWidthPx;
    public final ProgressState progressState;
    /** How many bars the strip holds. */
    public int leadingItems;

    public ThumbAdapter(int windowWidthPx, ProgressState progressState) {
        this.windowWidthPx = windowWidthPx;
        this.progressState = progressState;
    }

    @Override
    public final int getItemCount() {
        return this.leadingItems;
    }

    @Override
    public final ThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View bar = new View(parent.getContext());
        int width = parent.getResources().getDimensionPixelSize(2132082696);
        bar.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ThumbViewHolder(bar, this);
    }

    @Override
    public final void onBindViewHolder(ThumbViewHolder holder, int position) {
        holder.updateProgress();
    }
}
