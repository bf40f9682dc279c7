/*
 * Keeps a copy of the composer's music selection and puts it back later. loadState reads the
 * video-editing data, records the muted flag, and caches the track params, media list and sticker
 * style only when the params are playable. applyMusic then writes them back through an edit
 * session and starts the audio. The player comes from getUploader, which creates it on first use
 * and reuses it afterwards. When that player does not use a video player, the track is downloaded
 * first, and MusicClearingUploadCallback clears the cached state once the download ends.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.inspiration.model.InspirationMusicStickerStyleModel;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class MusicTrackManager {
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public static ScopedInstanceHolder scopedInstance;
    /**
     * All ServiceLocator lookups here go through this snapshot: index 0 is cast to the downloader,
     * 1 to the player provider and 2 to the music picker config.
     */
    public ScopeSnapshot serviceProvider;
    /**
     * Refreshed on every loadState, even when the params are not playable, and copied into the
     * builder by applyMusic.
     */
    private boolean videoMuted;
    /**
     * The tracks, params and sticker style fields are set together in loadState and cleared
     * together by MusicClearingUploadCallback; applyMusic treats music as present only when all
     * three are non-null.
     */
    public ImmutableList musicTracks;
    public MusicTrackParams musicParams;
    public InspirationMusicStickerStyleModel stickerStyleModel;
    private MediaPlayerWrapper uploader;

    public MusicTrackManager(InjectorContext serviceLocator) {
        this.serviceProvider = new ScopeSnapshot(3, serviceLocator);
    }

    /**
     * Builds a looping request from the track params. The playback length always comes from the
     * config's maximum duration, not from the track. The volume is derived from the config's
     * target loudness, the user's music volume and the track's loudness.
     */
    public static UploadRequest2 createUploadRequest(MusicTrackManager manager, MusicTrackParams params) {
        UploadRequestBuilder request = new UploadRequestBuilder();
        request.startOffsetMs = params.startOffsetMs;
        request.trackDurationMs = params.trackDurationMs;
        request.playbackDurationMs = ((MusicPickerConfig) ServiceLocator.getInstance(2, 49229, manager.serviceProvider)).getMaxDurationMs();
        request.fadeInDurationMs = params.fadeInDurationMs;
        request.fadeOutDurationMs = params.fadeOutDurationMs;
        request.looping = true;
        request.volume = VolumeCalculator.computeVolume(((MusicPickerConfig) ServiceLocator.getInstance(2, 49229, manager.serviceProvider)).getTargetLoudness(), params.musicVolume, params.loudness);
        UploadRequest2 returnable = new UploadRequest2(request);

        return returnable;
    }

    public static MediaPlayerWrapper getUploader(MusicTrackManager manager) {
        // If no cached uploader, then create a new one from the apa provider.
        if (manager.uploader == null) {
            manager.uploader = ((APAProviderShape0S0000000) ServiceLocator.getInstance(1, 26774, manager.serviceProvider))
                .createMusicPlayer(((MusicPickerConfig) ServiceLocator.getInstance(2, 49229, manager.serviceProvider)).isMusicPickerEnabled());
        }
        // Else return cached uploader.
        return manager.uploader;
    }


    /** Reads the host's music selection again, so the tracks follow what the composer holds now. */
    public final void refreshMusicTracks(ComposerHost2 host) {
        // The cast requires the host to also be a ComposerModelHolder; otherwise it throws
        // ClassCastException.
        loadState((ComposerModelHolder) host);
    }

    /** Puts the selected music back on the host's composer, in the logger's name. */
    public final void prepareMusicTracks(ComposerHost2 host, Logger3 sessionLogger) {
        applyMusic((ComposerModelHolder) host, sessionLogger);
    }

    /**
     * When the params are not playable, the previously cached tracks, params and sticker style are
     * left as they were, not cleared.
     */
    public final void loadState(ComposerModelHolder holder) {
        AttachmentListSupplier supplier = (AttachmentListSupplier) ((ComposerModelHolder) holder).getComposerModel();

        InspirationVideoEditingData videoEditingData = InspirationAudioHelper.getVideoEditingData(supplier);
        MusicTrackParams musicTrackParams = videoEditingData.musicTrackParams;

        this.videoMuted = videoEditingData.videoMuted;

        if (MusicTrackValidator.isPlayable(musicTrackParams)) {
            this.musicParams = musicTrackParams;
            this.musicTracks = ComposerStickerUtils.getMediaItems((AttachmentListSupplier) supplier);
            this.stickerStyleModel = ((ComposerModelImpl) supplier).getMusicStickerStyleModel();
        }
    }

    public final void applyMusic(ComposerModelHolder holder, Logger3 sessionLogger) {
        AttachmentListSupplier supplier = (AttachmentListSupplier) holder.getComposerModel();
        DataChangeNotifier notifier = ((ControllerSupplier) holder).getController().edit(sessionLogger);
        ImmutableList list = this.musicTracks;
        InspirationVideoEditingDataBuilder builder = InspirationAudioHelper.getVideoEditingDataBuilder(supplier);

        // The muted flag captured by loadState goes into the builder's enabled field on both
        // branches below.
        builder.enabled = videoMuted;

        boolean hasSticker = false;

        // The music path needs all three cached values and a media list whose type ordinal is
        // non-zero; otherwise only the muted flag is written back onto the current media.
        if (this.musicParams != null && this.stickerStyleModel != null && this.musicTracks != null) {
            hasSticker = 0 != BucketFilterUtil.getTypeOrdinal(ComposerStickerUtils.getMediaType(list));
        }

        if (hasSticker) {
            // The composer is switched to music mode before its media and sticker style are
            // replaced.
            ComposerEventDispatcher.dispatchModeChange(notifier, (ComposerModelImpl) supplier, ComposerMode.MUSIC, "music");

            InspirationMusicStickerStyleModel stickerStyleModel3 = this.stickerStyleModel;
            builder.musicTrack = this.musicParams;

            ImmutableList mediaData = ComposerStickerUtils.applyVideoEditingData(supplier, list, builder.build());

            ComposerModelEditor editor2 = (ComposerModelEditor) notifier;
            editor2.setMedia(mediaData);
            editor2.setMusicStickerStyleModel(stickerStyleModel3);
            notifier.notifyDataChanged();

            MusicTrackParams params = this.musicParams;
            if (params != null) {
                // When the player does not use a video player, the file is downloaded first and
                // played by MusicClearingUploadCallback. checkNotNull throws NullPointerException
                // when the params have no download URL.
                if (!getUploader(this).useVideoPlayer) {
                    MusicClearingUploadCallback callback = new MusicClearingUploadCallback(this, params);
                    MusicLibraryDownloader downloader = (MusicLibraryDownloader) ServiceLocator.getInstance(0, 34029, this.serviceProvider);
                    String assetId = params.assetId;
                    String directUrl = params.downloadUrl;
                    Preconditions.checkNotNull(directUrl);
                    downloader.downloadAsync(assetId, directUrl, callback);
                    return;
                }

                // Otherwise the player loads from the asset id, URI and URL directly, and the
                // cached state is kept.
                MediaSource mediaSource = new MediaSource(params.assetId, params.assetUri, params.downloadUrl);
                getUploader(this).loadWithListener(mediaSource, createUploadRequest(this, params), new MusicPlaybackNoOpListener());
            }
        } else {
            list = InspirationAudioHelper.updateMediaList(supplier, builder.build());
            ComposerModelEditor editor = (ComposerModelEditor) notifier;
            editor.setMedia(list);
            notifier.notifyDataChanged();
        }
    }
}
