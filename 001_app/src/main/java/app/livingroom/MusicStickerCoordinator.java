/*
 * Connects music sticker events to a CountdownController. One path enters music sticker editing
 * when tapping is enabled. The other applies a newly selected sticker style index to the current
 * track. Each path reads the composer through the controller's weak reference and commits one
 * transaction on its session.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.MusicTrackParams;

public final class MusicStickerCoordinator {
    public final CountdownController controller;

    public MusicStickerCoordinator(CountdownController countdownController) {
        this.controller = countdownController;
    }

    /**
     * Does nothing unless the music picker config enables music sticker taps.
     */
    public static void enterMusicEditing(MusicStickerCoordinator musicStickerCoordinator) {
        if (((MusicPickerConfig) ServiceLocator.getInstance(3, 49229, musicStickerCoordinator.controller.scope)).isMusicStickerTapEnabled()) {
            Object holder = musicStickerCoordinator.controller.composerRef.get();
            NullChecks.assertNotNull(holder);
            ComposerStateHolder composer = (ComposerStateHolder) holder;
            ComposerModelImpl composerModelImpl = (ComposerModelImpl) composer.getComposerModel();
            ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composer).getSession().beginTransaction(CountdownController.SOURCE);
            // Uses STICKER_TAP when the inspiration state's tag equals "tap_sticker", the same
            // literal StickerTapAction passes. Otherwise it uses the model's default mode. MAIN is
            // then added in the same transaction.
            ComposerEventDispatcher.updateMode(editor, composerModelImpl,
                    composerModelImpl.getInspirationState().getTag().equals("tap_sticker") ? ComposerMode.STICKER_TAP : ComposerEventDispatcher.getDefaultMode(composerModelImpl),
                    StringPool.constString(11));
            ComposerEventDispatcher.addScreen(editor, composerModelImpl, ComposerScreen.MAIN);
            editor.commit();
        }
    }

    /**
     * Selecting the current index again goes to handleReselect. A different index takes effect
     * only when a music track exists. Then playback is paused, the index is stored, and the track
     * and sticker drawable are updated. Playback resumes only when resumePlayback is true.
     */
    public final void onStyleSelected(int index, boolean resumePlayback) {
        CountdownController countdownController = this.controller;
        if (countdownController.selectedIndex == index) {
            CountdownController.handleReselect(countdownController);
        } else {
            // With no current track, the method returns with nothing changed, not even
            // selectedIndex.
            MusicTrackParams currentTrack = CountdownController.getMusicTrackParams(countdownController);
            if (currentTrack != null) {
                CountdownController.pausePlayback(this.controller);
                CountdownController countdownController2 = this.controller;
                // Stored before the transaction, so a later call with the same index goes to
                // handleReselect even if that commit fails.
                countdownController2.selectedIndex = index;
                Object holder = countdownController2.composerRef.get();
                NullChecks.assertNotNull(holder);
                ComposerStateHolder composer = (ComposerStateHolder) holder;
                ComposerModelImpl composerModelImpl = (ComposerModelImpl) composer.getComposerModel();
                ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composer).getSession().beginTransaction(CountdownController.SOURCE);
                MusicTrackParamsBuilder trackBuilder = new MusicTrackParamsBuilder(currentTrack);
                trackBuilder.index = index;
                MusicTrackParams musicTrackParams = new MusicTrackParams(trackBuilder);
                // The drawable may be null. When it is present, its index is updated and
                // invalidateSelf asks for a redraw.
                StickerDrawable stickerDrawable = CountdownController.getStickerViewHolder(this.controller).stickerDrawable;
                if (stickerDrawable != null) {
                    stickerDrawable.index = index;
                    stickerDrawable.invalidateSelf();
                }
                // Music-sticker models take the track through MusicTrackHelper. Otherwise the
                // track goes into a rebuilt copy of the media's video editing data.
                if (ComposerEventDispatcher.usesMusicSticker(composerModelImpl)) {
                    MusicTrackHelper.applyMusicTrackParams(composerModelImpl, editor, musicTrackParams);
                    ((DataChangeNotifier) editor).commit();
                } else {
                    InspirationVideoEditingDataBuilder dataBuilder = InspirationAudioHelper.getVideoEditingDataBuilder(composerModelImpl);
                    dataBuilder.musicTrack = musicTrackParams;
                    editor.setMedia(InspirationAudioHelper.withVideoEditingData(composerModelImpl, dataBuilder.build()));
                    ((DataChangeNotifier) editor).commit();
                }
                // Resumes only after the commit, so playback restarts with the new index already
                // applied.
                if (resumePlayback) {
                    CountdownController.resumePlayback(this.controller);
                    return;
                }
            }
        }
    }
}
