/*
 * Keeps the music editing tray's scroll position in step with playback. Each scroll event adds dx
 * to the owner's pixel offset and refreshes thumbnails and time labels. When scrolling stops, the
 * offset becomes the new playhead, which is written into the composer's music track params, and
 * playback starts unless a play is already pending. Starting a drag marks a preview as awaited and
 * resumes playback.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.MusicTrackParams;

/**
 * This class previews the selected music when the scrolling has stopped.
 */
public final class MusicScrollListener extends RecyclerScrollListener {
    public final MusicEditingBottomTrayController owner;

    public MusicScrollListener(final MusicEditingBottomTrayController controller) {
        this.owner = controller;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Only horizontal movement counts, and the offset is a running sum, so it stays correct
        // only if every scroll delta reaches this listener.
        owner.scrollOffsetPx += dx;
        MusicEditingBottomTrayController.refreshVisibleThumbs(owner);
        MusicEditingBottomTrayController.updateTimeLabels(owner);
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Any state other than IDLE or DRAGGING, such as SETTLING, does nothing here.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Pixels become milliseconds with truncation: 250 px at 40.0 ms per px gives 10000
                // ms.
                owner.playheadMs = (int) (owner.scrollOffsetPx * owner.msPerPixel);

                final PlaybackProgressController progressController = owner.progressController;
                final int trimLeft = MusicEditingBottomTrayController.getMusicParams(owner).trimLeft;
                // Progress restarts from zero and the track position from the trim start, before
                // the new params are applied.
                progressController.lastProgress.set(0);
                progressController.trackUnits.set(trimLeft);

                final ComposerStateHolder store1 = (ComposerStateHolder) owner.composerRef.get();
                NullChecks.checkNotNull(store1);
                final ComposerModelImpl model1 = (ComposerModelImpl) store1.getComposerModel();
                final ComposerModelEditor editor1 = (ComposerModelEditor) ((ControllerSupplier) store1).getControllers().get(MusicEditingBottomTrayController.logger);
                final MusicTrackParams oldParams = MusicEditingBottomTrayController.getMusicParams(owner);
                final MusicTrackParamsBuilder paramsBuilder = new MusicTrackParamsBuilder(oldParams);
                paramsBuilder.playheadMs = owner.playheadMs;
                final MusicTrackParams musicParams = new MusicTrackParams(paramsBuilder);
                // Inspiration-enabled models take the params directly; other models get them
                // wrapped into video editing data and applied as a new media list. Both branches
                // notify after the write.
                if (InspirationComposerUtil.isInspirationEnabled(model1)) {
                    MusicTrackHelper.applyMusicTrackParams(model1, editor1, musicParams);
                    editor1.notifyDataChanged();
                } else {
                    final InspirationVideoEditingDataBuilder videoParams = InspirationAudioHelper.newBuilder(model1);
                    videoParams.musicTrack = musicParams;
                    editor1.setMedia(InspirationAudioHelper.createMediaList(model1, videoParams.build()));
                    editor1.notifyDataChanged();
                }

                if (!owner.pendingPlay) {
                    MusicEditingBottomTrayController.playMusicTrack(owner);
                }
                break;

            case RecyclerView.SCROLL_STATE_DRAGGING:
                owner.awaitingPreview = true;
                MusicEditingBottomTrayController.resumeAndPlay(owner);
                break;
        }
    }
}
