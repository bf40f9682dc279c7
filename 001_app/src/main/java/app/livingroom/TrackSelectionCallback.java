/*
 * Bitmap-load callback that rebuilds the controller's item list around a drawable made from a
 * track's bitmap. On success it builds the drawable with a right-to-left flag taken from the
 * current locale and creates the track items. It then orders the two by session type and calls
 * updateItems before clearing loading. On failure it shows the track items alone.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class TrackSelectionCallback implements TrackFetcher {
    public final PreviewToolFallback composerController;
    public final MusicTrackParams trackParams;
    public final MusicStickerInfoBuilder trackListener;

    public final void onBitmapLoaded(CloseableReference closeableBitmapRef) {
        ImmutableList.Builder result = ImmutableList.builder();
        // Right-to-left when the locale's direction compares equal to 1.
        boolean isRtl = LayoutUtil.getDirection(((LocaleProvider) ServiceLocator.getService(27, 17613, this.composerController.injector)).getLocale()) == 1;
        MemoriesStickerDrawable memoriesDrawable = new MemoriesStickerDrawable((Context) ServiceLocator.getService(21, 41360, this.composerController.injector), isRtl, this.trackParams.A0R, this.trackParams.A0M, this.trackParams.A0E, closeableBitmapRef);
        ImmutableList tracks = PreviewToolFallback.createTrackItems(this.composerController, this.trackParams, this.trackListener);
        Object composerModelHolderObj = this.composerController.composerHost.get();
        // Guava's checkNotNull throws NullPointerException if the composer host returned null, so
        // no update happens and loading is left as it was.
        Preconditions.checkNotNull(composerModelHolderObj);
        // Inspiration sessions put the drawable first and others put it last. With track items A
        // and B this gives [drawable, A, B] or [A, B, drawable].
        if (ComposerEventDispatcher.isInspirationSession((ComposerModelImpl) ((ComposerModelHolder) composerModelHolderObj).getComposerModel())) {
            result.add(memoriesDrawable);
            result.addAll(tracks);
        } else {
            result.addAll(tracks);
            result.add(memoriesDrawable);
        }
        PreviewToolFallback.updateItems(this.composerController, result.build(), this.trackListener);
        this.composerController.loading = false;
    }

    /**
     * Without a bitmap only the track items are shown, and loading is still cleared afterwards.
     */
    public final void onBitmapLoadFailed() {
        PreviewToolFallback.updateItems(this.composerController, PreviewToolFallback.createTrackItems(this.composerController, this.trackParams, this.trackListener), this.trackListener);
        this.composerController.loading = false;
    }

    public TrackSelectionCallback(PreviewToolFallback composerController, MusicTrackParams trackParams, MusicStickerInfoBuilder trackListener) {
        this.composerController = composerController;
        this.trackParams = trackParams;
        this.trackListener = trackListener;
    }
}
