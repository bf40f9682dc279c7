/*
 * Same flow as TrackSelectionCallback with one addition: before the items are published, the
 * handler's composerEnabled flag is set to whether the session is an inspiration session. The
 * bitmap becomes a MemoriesStickerDrawable with a right-to-left flag from the locale, and the
 * track items come from PreviewToolFallback.createTrackItems. A failed load publishes the track
 * items alone.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class TrackSelectionListener implements TrackFetcher {
    public final MusicStickerInfoBuilder trackSelectionHandler;
    public final PreviewToolFallback musicController;
    public final MusicTrackParams trackParamsHolder;

    public final void onBitmapLoaded(CloseableReference closeableBitmapRef) {
        ImmutableList.Builder result = ImmutableList.builder();
        boolean isRtl = LayoutUtil.getDirection(((LocaleProvider) ServiceLocator.getService(27, 17613, this.musicController.injector)).getLocale()) == 1;
        MemoriesStickerDrawable memoriesDrawable = new MemoriesStickerDrawable((Context) ServiceLocator.getService(21, 41360, this.musicController.injector), isRtl, this.trackParamsHolder.A0R, this.trackParamsHolder.A0M, this.trackParamsHolder.A0E, closeableBitmapRef);
        ImmutableList tracks = PreviewToolFallback.createTrackItems(this.musicController, this.trackParamsHolder, this.trackSelectionHandler);
        Object composerModelHolderObj = this.musicController.composerHost.get();
        // Throws NullPointerException when the host returns null, before either composerEnabled or
        // the list is touched.
        Preconditions.checkNotNull(composerModelHolderObj);
        // In an inspiration session composerEnabled is true and the drawable goes first, as in
        // [drawable, A, B]. Otherwise composerEnabled is false and the order is [A, B, drawable].
        // The flag is written before updateItems, so the handler already carries it when it
        // receives the list.
        if (ComposerEventDispatcher.isInspirationSession((ComposerModelImpl) ((ComposerModelHolder) composerModelHolderObj).getComposerModel())) {
            this.trackSelectionHandler.composerEnabled = true;
            result.add(memoriesDrawable);
            result.addAll(tracks);
        } else {
            MusicStickerInfoBuilder musicStickerInfoBuilder = this.trackSelectionHandler;
            musicStickerInfoBuilder.composerEnabled = false;
            result.addAll(tracks);
            result.add(memoriesDrawable);
        }
        PreviewToolFallback.updateItems(this.musicController, result.build(), this.trackSelectionHandler);
        this.musicController.loading = false;
    }

    /**
     * Leaves composerEnabled as it was, since only the success path writes it.
     */
    public final void onBitmapLoadFailed() {
        PreviewToolFallback.updateItems(this.musicController, PreviewToolFallback.createTrackItems(this.musicController, this.trackParamsHolder, this.trackSelectionHandler), this.trackSelectionHandler);
        this.musicController.loading = false;
    }

    public TrackSelectionListener(PreviewToolFallback musicController, MusicTrackParams trackParamsHolder, MusicStickerInfoBuilder trackSelectionHandler) {
        this.musicController = musicController;
        this.trackParamsHolder = trackParamsHolder;
        this.trackSelectionHandler = trackSelectionHandler;
    }
}
