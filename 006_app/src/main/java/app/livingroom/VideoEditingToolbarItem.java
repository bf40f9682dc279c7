/*
 * Toolbar item for video editing. Each visibility query both decides whether the item is shown and
 * records whether the music track's playability or the video's muted state changed since the
 * previous query. That change is published in the public hasStateChanged field, so readers must
 * check it after getVisibility has run against the current model. The item is enabled only while
 * the attachments carry no editing state.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class VideoEditingToolbarItem extends ToolVisibility {
    /**
     * Reset to false at the start of every getVisibility call; it becomes true only when a tracked
     * value differs from its cached copy.
     */
    public boolean hasStateChanged;
    /**
     * Last seen playability of the music track. It starts false, so a first query with a playable
     * track reports a change.
     */
    private boolean hasToggleableTrack;
    /**
     * Last seen muted flag of the video, despite its name. It starts false, so a first query on a
     * muted video reports a change.
     */
    private boolean hasToggleableVideo;
    private ScopeSnapshot injector;
    public final WeakReference modelRef;
    private final ComposerTool toolbarItemListener;

    public VideoEditingToolbarItem(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, ComposerTool composerTool) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        this.modelRef = new WeakReference(composerModelHolder);
        this.toolbarItemListener = composerTool;
    }

    @Override
    public final ComposerTool getListener() {
        return this.toolbarItemListener;
    }

    @Override
    public final int getVisibility() {
        Object obj = this.modelRef.get();
        Preconditions.checkNotNull(obj);
        AttachmentListSupplier composerModel = (AttachmentListSupplier) ((ComposerModelHolder) obj).getComposerModel();
        InspirationVideoEditingData videoEditingData = InspirationAudioHelper.getVideoEditingData(composerModel);
        this.hasStateChanged = false;
        // Change tracking runs only while composer music is enabled. Otherwise both cached values
        // stay as they were, and no change is reported.
        if (((MusicPickerConfig) ServiceLocator.getScopedService(0, 49229, this.injector)).isComposerMusicEnabled()) {
            MusicTrackParams musicTrackParams = videoEditingData.musicTrackParams;
            // Either value differing refreshes both caches together. For example, cached playable
            // and unmuted, followed by a model whose track is not playable, sets the track cache
            // to false, keeps the video cache false and sets hasStateChanged.
            if (MusicTrackValidator.isPlayable(musicTrackParams) != this.hasToggleableTrack || videoEditingData.videoMuted != this.hasToggleableVideo) {
                this.hasToggleableTrack = MusicTrackValidator.isPlayable(musicTrackParams);
                this.hasToggleableVideo = videoEditingData.videoMuted;
                this.hasStateChanged = true;
            }
        }
        // Shown only when media is attached and the mode selector is not disabled. In that case
        // the holder is read a second time for the capture-mode checks.
        if (ComposerMediaUtils.isMediaAttached(composerModel) && !ModeSelector.isDisabled(composerModel)) {
            Object obj2 = this.modelRef.get();
            Preconditions.checkNotNull(obj2);
            ConfigurationSupplier composerModel2 = (ConfigurationSupplier) ((ComposerModelHolder) obj2).getComposerModel();
            boolean isBoomerangVideo = false;
            // Only a video attachment can be hidden by capture mode; a photo in boomerang mode
            // still gives 0.
            if (ComposerMediaUtils.isVideoAttachment((AttachmentListSupplier) composerModel2)) {
                ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModel2;
                if (CaptureModeRegistry.isBoomerangMode(composerModelImpl) || CaptureModeRegistry.isMusicMode(composerModelImpl)) {
                    isBoomerangVideo = true;
                }
            }
            // Hidden for videos in boomerang or music mode.
            if (!isBoomerangVideo) {
                return 0;
            }
        }
        return 8;
    }

    @Override
    public final boolean isEnabled() {
        Object obj = this.modelRef.get();
        Preconditions.checkNotNull(obj);
        // Disabled as soon as any attachment has editing state, regardless of visibility.
        return !InspirationMediaThumbnailHelper.hasEditingState((AttachmentListSupplier) ((ComposerModelHolder) obj).getComposerModel());
    }
}
