/*
 * Puts one media item into the composer, replacing the editor's whole media list, and trims long
 * videos. In an inspiration session it first prepares the editor. If the previously selected media
 * has editing data, that data is carried over with overlay and music cleared, and for videos the
 * trim and possibly the audio cleared as well. Every path builds the new media with a state
 * resolved from the item, mode, surface tag and insertion source. A video longer than the
 * configured target is then trimmed to run from zero up to the target.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class InspirationMediaInserter {

    private InspirationMediaInserter(InjectorContext injector0) {
        injector = new ScopeSnapshot(2, injector0);
    }

    public static final InspirationMediaInserter create(InjectorContext injector) {
        return new InspirationMediaInserter(injector);
    }

    private ScopeSnapshot injector;

    /**
     * The editor must be a ComposerModelEditor; it receives setMedia and possibly
     * setVideoEditingData, and nothing is notified here, so the caller must publish the changes.
     */
    public final void insertMediaIntoComposer(ComposerHost2 model, DataChangeNotifier editor, InspirationMode mode, MediaItem mediaItem, String surfaceTag, MediaUploadState insertionSource) {
        ConfigurationSupplier composerModel = (ConfigurationSupplier) model.getComposerModel();
        InspirationMediaState mediaState = InspirationMediaSourceHelper.resolveMediaState(mediaItem, 0, mode, surfaceTag, insertionSource);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModel;
        ComposerModelEditor modelEditor = (ComposerModelEditor) editor;

        if (ComposerEventDispatcher.isInspirationSession(composerModelImpl)) {
            ComposerMediaUtils composerMediaUtils = (ComposerMediaUtils) ServiceLocator.get(0, 18050, injector);
            composerMediaUtils.prepareEditor((ComposerModelImpl) model.getComposerModel(), modelEditor);
            ComposerMedia oldComposerMedia = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier) model.getComposerModel());
            // Editing data is carried over only when the old selected media has some; otherwise
            // the new media starts without editing data.
            if (oldComposerMedia != null && oldComposerMedia.mInspirationEditingData != null) {
                InspirationEditingDataBuilder newEditingDataBuilder = InspirationEditingData.toBuilder(oldComposerMedia.mInspirationEditingData);
                // The old editing data is kept except for the parts tied to the previous item:
                // local media data is replaced, and overlay and music params are dropped.
                newEditingDataBuilder.localMediaData = mediaItem.localMediaData;
                newEditingDataBuilder.overlayParams = null;
                newEditingDataBuilder.musicParams = null;

                if ((mediaItem.getMediaData()).mType == MediaType.Video) {
                    newEditingDataBuilder.trimParams = null;

                    // Audio params survive only while the camera tray experiment is on; this
                    // lookup uses the media utils' injector, not this class's.
                    boolean cameraTrayEnabled = ((InspirationQuickExperiments) ServiceLocator.get(0, 18120, composerMediaUtils.injector)).isCameraTrayEnabled();
                    if (!cameraTrayEnabled) {
                        newEditingDataBuilder.audioParams = null;
                    }
                }

                ComposerMediaBuilder newMediaBuilder = ComposerMediaBuilder.of(mediaItem);
                newMediaBuilder.inspirationMediaState = mediaState;
                newMediaBuilder.inspirationEditingData = newEditingDataBuilder.build();
                ComposerMedia newMedia = newMediaBuilder.build();
                Preconditions.checkNotNull(newMedia);
                // A one-element list, so any other media in the composer is discarded.
                modelEditor.setMedia(ImmutableList.of(newMedia));
            } else {
                // Inspiration session is open, but there is no previous media with editing data
                ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.of(mediaItem);
                mediaBuilder.inspirationMediaState = mediaState;
                ComposerMedia newMedia = mediaBuilder.build();
                Preconditions.checkNotNull(newMedia);
                modelEditor.setMedia(ImmutableList.of(newMedia));
            }
        } else {
            ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.of(mediaItem);
            mediaBuilder.inspirationMediaState = mediaState;
            ComposerMedia newMedia = mediaBuilder.build();
            Preconditions.checkNotNull(newMedia);
            modelEditor.setMedia(ImmutableList.of(newMedia));
        }

        // The target duration is derived from the config's maximum video duration; a missing
        // inspiration config throws at the check below.
        DurationCalculator durationCalculator = (DurationCalculator) ServiceLocator.get(1, 17820, injector);
        InspirationConfiguration inspirationConfig = composerModel.getConfiguration().inspirationConfig;
        Preconditions.checkNotNull(inspirationConfig);
        long targetDuration = durationCalculator.calculate(inspirationConfig.getVideoConfig().maxDurationMs);

        // Trim videos that are longer than the target duration.
        if (mediaItem.getMediaData().mType == MediaType.Video) {
            // This is a whole-second comparison: with a 15000 ms target, a 15900 ms video is left
            // alone and a 16000 ms one is trimmed. A target of 0 or less never trims, and local
            // media data must be present for videos.
            if (MediaTrimUtil.isDurationExceeding(mediaItem.localMediaData.mVideoDuration, targetDuration)) {
                InspirationVideoEditingData videoEditingData = composerModelImpl.getVideoEditingData();
                // The existing video editing data is copied and only its trim params are replaced,
                // keeping the first targetDuration milliseconds.
                InspirationVideoEditingDataBuilder inspirationVideoEditingDataBuilder =
                        new InspirationVideoEditingDataBuilder(videoEditingData);
                VideoTrimParamsBuilder newParamsBuilder = new VideoTrimParamsBuilder();
                newParamsBuilder.startMs = 0;
                newParamsBuilder.endMs = (int) targetDuration;
                inspirationVideoEditingDataBuilder.trimParams = new VideoTrimParams(newParamsBuilder);
                modelEditor.setVideoEditingData(inspirationVideoEditingDataBuilder.build());
            }
        }
    }
}
