package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Gives the selected song the lyrics lines fetched for it. A failed fetch leaves the song as it
 * was.
 */
public final class SongSelectCallback implements FutureCallback {
    public final LipsyncDialogPresenter presenter;
    public final TrackItem trackItem;

    public SongSelectCallback(LipsyncDialogPresenter presenter, TrackItem trackItem) {
        this.presenter = presenter;
        this.trackItem = trackItem;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result != null) {
            this.trackItem.hasLyrics = (ImmutableList) result;
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
