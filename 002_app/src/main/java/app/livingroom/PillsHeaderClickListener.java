package app.livingroom;

import android.view.View;

/** Hands a click on the pills header to the container's pills callback, when one is set. */
public final class PillsHeaderClickListener implements View.OnClickListener {
    public final StickerSearchContainer container;

    public PillsHeaderClickListener(StickerSearchContainer container) {
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        StickerPillsCallback callback = this.container.stickerPillsCallback;
        if (callback != null) {
            callback.onPillsHeaderClicked();
        }
    }
}
