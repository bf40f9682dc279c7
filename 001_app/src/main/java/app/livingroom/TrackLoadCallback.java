/*
 * Bitmap-load callback that adds a drawable to a list built up across loads. On success it wraps
 * the bitmap in a MemoriesStickerDrawable with the track's fields and appends it to the shared
 * resultsBuilder. It then clears the controller's loading flag and pushes a snapshot of everything
 * collected so far.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.collect.ImmutableList;

public final class TrackLoadCallback implements TrackFetcher {
    /**
     * Shared with the caller. build() returns a snapshot, so later loads keep appending and each
     * update carries every item so far.
     */
    public final ImmutableList.Builder resultsBuilder;
    public final MusicStickerInfoBuilder trackHandler;
    public final PreviewToolFallback musicControllerRef;
    public final MusicTrackParams trackParamsRef;
    public final boolean isSearchMode;

    public final void onBitmapLoaded(CloseableReference closeableBitmapRef) {
        MemoriesStickerDrawable memoriesDrawable = new MemoriesStickerDrawable((Context) ServiceLocator.getService(21, 41360, this.musicControllerRef.injector), this.isSearchMode, this.trackParamsRef.A0R, this.trackParamsRef.A0M, this.trackParamsRef.A0E, closeableBitmapRef);
        this.resultsBuilder.add(memoriesDrawable);
        // Cleared before updateItems runs, not after it.
        this.musicControllerRef.loading = false;
        PreviewToolFallback.updateItems(this.musicControllerRef, this.resultsBuilder.build(), this.trackHandler);
    }

    public final void onBitmapLoadFailed() {
    }

    public TrackLoadCallback(PreviewToolFallback musicControllerRef, boolean isSearchMode, MusicTrackParams trackParamsRef, ImmutableList.Builder resultsBuilder, MusicStickerInfoBuilder trackHandler) {
        this.musicControllerRef = musicControllerRef;
        this.isSearchMode = isSearchMode;
        this.trackParamsRef = trackParamsRef;
        this.resultsBuilder = resultsBuilder;
        this.trackHandler = trackHandler;
    }
}
