/*
 * Click handler for the music sticker panel. It works only when the current editing mode is CAMERA
 * or STICKER. In one transaction it switches the inspiration state to FORMAT_CHANGE and extends
 * the navigation screens. It then turns on autoplay for the current music track, optionally
 * carrying over the start offset. The updated track is written back into the media's video editing
 * data before the single commit.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class DoodleStickerFormatAction extends InterstitialTriggerBase {
    public final MusicStickerPanel panel;

    public DoodleStickerFormatAction(MusicStickerPanel musicStickerPanel) {
        this.panel = musicStickerPanel;
    }

    public final void onClick() {
        Object holder = this.panel.composerRef.get();
        Preconditions.checkNotNull(holder);
        ComposerStateHolder composer = (ComposerStateHolder) holder;
        MediaComposerModel mediaModel = (MediaComposerModel) ((ComposerHost2) composer).getComposerModel();
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) mediaModel;
        InspirationState inspirationState = composerModelImpl.getInspirationState();
        ComposerMode editingMode = inspirationState.getEditingMode();
        // Any other editing mode returns before a transaction is opened, so nothing changes.
        if (editingMode != ComposerMode.CAMERA && editingMode != ComposerMode.STICKER) {
            return;
        }
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composer).getSession().beginTransaction(MusicStickerPanel.SOURCE);
        InspirationStateBuilder overlay = InspirationState.toBuilder(inspirationState);
        // Marks a format change that comes from the normal flow, with the literal reason
        // "unknown".
        overlay.setMode(ComposerMode.FORMAT_CHANGE);
        overlay.setFormatChangeSource(FormatChangeSource.FROM_NORMAL);
        overlay.formatChangeReason = "unknown";
        ArgumentChecks.checkNotNull("unknown", "formatChangeReason");
        editor.setInspirationState(overlay.build());
        MusicStickerPanel musicStickerPanel = this.panel;
        // Takes the composer from the weak reference again and checks it. It then reads the
        // navigation screens from that composer's model.
        Object holder2 = musicStickerPanel.composerRef.get();
        Preconditions.checkNotNull(holder2);
        ComposerHost2 host = (ComposerHost2) (ComposerStateHolder) holder2;
        ImmutableList screens = ComposerEventDispatcher.appendScreen(((ComposerModelImpl) (MediaComposerModel) host.getComposerModel()).getNavigationState().screens, ComposerScreen.MAIN);
        // Appends MUSIC after MAIN only when the music picker config enables the music screen.
        // Otherwise the list that already has MAIN is used.
        ImmutableList screensWithMusic = ((MusicPickerConfig) ServiceLocator.getInstance(1, 49229, musicStickerPanel.scope)).isMusicScreenEnabled() ? ComposerEventDispatcher.appendScreen(screens, ComposerScreen.MUSIC) : screens;
        NavigationStateBuilder stateBuilder = InspirationNavigationState.toBuilder(((ComposerModelImpl) (MediaComposerModel) host.getComposerModel()).getNavigationState());
        stateBuilder.setScreens(screensWithMusic);
        editor.setNavigationState(stateBuilder.build());
        // Takes the music track from the media's current video editing data and rebuilds it with
        // autoplay on.
        InspirationVideoEditingData inspirationVideoEditingData = InspirationAudioHelper.getVideoEditingData((AttachmentListSupplier) mediaModel);
        MusicTrackParams musicTrackParams = inspirationVideoEditingData.musicTrack;
        MusicTrackParamsBuilder trackBuilder = new MusicTrackParamsBuilder(musicTrackParams);
        trackBuilder.autoPlay = true;
        // With start offsets enabled, the track's start time is copied from the model's music
        // info. Otherwise it keeps the track's own start time.
        if (((MusicPickerConfig) ServiceLocator.getInstance(1, 49229, this.panel.scope)).isStartOffsetEnabled()) {
            trackBuilder.startTimeMs = composerModelImpl.getMusicInfo().startTimeMs;
        }
        MusicTrackParams musicTrackParams2 = new MusicTrackParams(trackBuilder);
        InspirationVideoEditingDataBuilder dataBuilder = new InspirationVideoEditingDataBuilder(inspirationVideoEditingData);
        dataBuilder.musicTrack = musicTrackParams2;
        // Puts the rebuilt track into a copy of the video editing data and sets it as the media in
        // the same transaction as the state and navigation edits.
        editor.setMedia(InspirationAudioHelper.withVideoEditingData((AttachmentListSupplier) mediaModel, dataBuilder.build()));
        ((DataChangeNotifier) editor).commit();
    }
}
