package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When the lyrics tray comes to rest, the item under its middle becomes the selected one and the
 * tray is drawn again to show it.
 */
public final class LyricsScrollListener extends RecyclerScrollListener {
    public final LyricsStickerController owner;

    public LyricsScrollListener(LyricsStickerController owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View centered = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2.0F, recyclerView.getHeight() / 2.0F);
        if (centered == null) {
            return;
        }
        int position = recyclerView.getChildViewHolder(centered).getAdapterPosition();
        if (position >= 0 && position != this.owner.trayState) {
            this.owner.trayState = position;
            LyricsStickerController.renderComponent(this.owner);
        }
    }
}
