package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One bar of the music trim strip: lit while it lies in the played part of the trim window. */
public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    private static final int PLAYED_COLOR = 0xFFFFFFFF;
    private static final int UNPLAYED_COLOR = 0x66FFFFFF;
    public final ThumbAdapter adapter;

    public ThumbViewHolder(View itemView, ThumbAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /** The window is centred in the strip, so its left edge is half the width it leaves over. */
    public final void updateProgress() {
        View parent = (View) this.itemView.getParent();
        int windowLeft = parent == null ? 0 : (parent.getWidth() - this.adapter.windowWidthPx) / 2;
        int left = this.itemView.getLeft();
        boolean played = left >= windowLeft && left < windowLeft + this.adapter.progressState.width;
        this.itemView.setBackgroundColor(played ? PLAYED_COLOR : UNPLAYED_COLOR);
    }
}
