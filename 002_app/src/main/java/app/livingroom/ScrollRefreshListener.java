/*
 * After the base class handles each scroll, asks the picker's GIF player to play again, but only
 * while the picker is preventing concurrent GIF play.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRefreshListener extends RecyclerScrollListener {
    public final MediaPickerView view;

    public ScrollRefreshListener(MediaPickerView mediaPickerView) {
        this.view = mediaPickerView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        MediaPickerView mediaPickerView = this.view;
        if (mediaPickerView.preventConcurrentGifPlay) {
            mediaPickerView.gifPlayer.play();
        }
    }
}
