/*
 * Offers one playback interface over two players, chosen once by useVideoPlayer: an inline video
 * player wrapping a rich video view, or a native player. Each method looks its player up through
 * the scope snapshot at call time and forwards the call. On the video path most methods do nothing
 * or return a default while the video view is null. Loading on the video path may first resolve a
 * downloaded music resource to a local file, while the native path needs a file.
 */
package app.livingroom;

import com.facebook.compactdisk.current.FileResource;

import java.io.File;

public final class MediaPlayerWrapper {
    /**
     * Slot 0 holds the inline video player, slot 1 the native player and slot 2 the music library
     * downloader.
     */
    public ScopeSnapshot injector;
    public boolean useVideoPlayer;

    public MediaPlayerWrapper(InjectorContext injectorContext, boolean useVideoPlayer) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        this.useVideoPlayer = useVideoPlayer;
    }

    public final int getCurrentPositionMs() {
        if (this.useVideoPlayer) {
            RichVideoPlayer richVideoPlayer1 = ((InlineVideoPlayer)
                    ServiceLocator.get(0, 33230,
                            this.injector)).videoView;
            if (richVideoPlayer1 == null) {
                // -1 signals that there is no position because no video view exists yet.
                return -1;
            }
            return richVideoPlayer1.getCurrentPositionMs();
        }
        return ((NativePlayer) ServiceLocator.get(1, 61063,
                this.injector)).getCurrentPositionMs();
    }

    public final void pause() {
        if (this.useVideoPlayer) {
            ((InlineVideoPlayer) ServiceLocator.get(0, 33230,
                    this.injector)).pause();
        } else {
            ((NativePlayer) ServiceLocator.get(1, 61063,
                    this.injector)).pause();
        }
    }

    public final void play() {
        if (this.useVideoPlayer) {
            InlineVideoPlayer inlineVideoPlayer = (InlineVideoPlayer)
                    ServiceLocator.get(0, 33230, this.injector);
            RichVideoPlayer videoView = inlineVideoPlayer.videoView;
            if (videoView != null) {
                // Playback resumes with the player's media options, then the player's listener is
                // attached to the view.
                videoView.playOrResume(inlineVideoPlayer.mediaOptions);
                RichVideoPlayer currentVideoView = inlineVideoPlayer.videoView;
                // The listener is created once and reused on later starts
                if (inlineVideoPlayer.videoListener == null) {
                    inlineVideoPlayer.videoListener = new VideoPlayerListener(inlineVideoPlayer);
                }
                currentVideoView.addListener(inlineVideoPlayer.videoListener);
            }
        } else {
            ((NativePlayer) ServiceLocator.get(1, 61063,
                    this.injector)).play();
        }
    }

    public final void togglePlayback() {
        if (!this.useVideoPlayer) {
            ((NativePlayer) ServiceLocator.get(1, 61063,
                    this.injector)).togglePlayback();
            return;
        }
        InlineVideoPlayer inlineVideoPlayer = (InlineVideoPlayer)
                ServiceLocator.get(0, 33230, this.injector);
        RichVideoPlayer richVideoPlayer1 = inlineVideoPlayer.videoView;
        // On the video path this only pauses, and only a playable view; the native path delegates
        // to the player's own toggle.
        if (richVideoPlayer1 != null && richVideoPlayer1.isPlayable()) {
            richVideoPlayer1.pause(inlineVideoPlayer.mediaOptions);
        }
    }

    public final void seekTo(int i) {
        if (this.useVideoPlayer) {
            InlineVideoPlayer inlineVideoPlayer = (InlineVideoPlayer)
                    ServiceLocator.get(0, 33230, this.injector);
            RichVideoPlayer richVideoPlayer2 = inlineVideoPlayer.videoView;
            // Negative positions are clamped to 0 on the video path only; the native player gets i
            // unchanged.
            if (i < 0) {
                i = 0;
            }
            if (richVideoPlayer2 != null) {
                richVideoPlayer2.seekTo(i, inlineVideoPlayer.mediaOptions);
            }
            return;
        }
        ((NativePlayer) ServiceLocator.get(1, 61063,
                this.injector)).seekTo(i);
    }

    public final void load(MediaSource mediaSource, UploadRequest2 uploadRequest2) {
        if (!this.useVideoPlayer) {
            // The native path requires mediaSource.file to be set.
            Assertions.checkNotNull(mediaSource.file);
            ((NativePlayer) ServiceLocator.get(1, 61063,
                    this.injector)).load(mediaSource.file, uploadRequest2);
            return;
        }
        // A resource id without a file is resolved through the downloader's file cache; on a miss
        // file stays null and the whole source still goes to the video player.
        if (mediaSource.file == null && mediaSource.resourceId != null) {
            FileResource fileResource = ((MusicLibraryDownloader)
                    ServiceLocator.get(2, 34029,
                            this.injector)).getFileCache().getResource(
                    mediaSource.resourceId);
            // The resolved file is written back into the caller's MediaSource.
            mediaSource.file =
                    fileResource != null ? new File(fileResource.getPath()) : null;
        }
        ((InlineVideoPlayer) ServiceLocator.get(0, 33230,
                this.injector)).load(mediaSource, uploadRequest2);
    }

    public final void loadWithListener(MediaSource mediaSource, UploadRequest2 uploadRequest2,
                                       PlaybackListener playbackListener) {
        if (this.useVideoPlayer) {
            // Unlike load, this path passes the source on without resolving a resource id to a
            // file, and sets the listener before load runs.
            InlineVideoPlayer inlineVideoPlayer = (InlineVideoPlayer)
                    ServiceLocator.get(0, 33230, this.injector);
            inlineVideoPlayer.playbackListener = playbackListener;
            inlineVideoPlayer.load(mediaSource, uploadRequest2);
            return;
        }
        Assertions.checkNotNull(mediaSource.file);
        ((NativePlayer) ServiceLocator.get(1, 61063,
                this.injector)).load(mediaSource.file, uploadRequest2);
    }

    public final boolean isPlaying() {
        if (this.useVideoPlayer) {
            RichVideoPlayer richVideoPlayer1 = ((InlineVideoPlayer)
                    ServiceLocator.get(0, 33230,
                            this.injector)).videoView;
            // No video view counts as not playing.
            if (richVideoPlayer1 == null) {
                return false;
            }
            return richVideoPlayer1.isPlaying();
        }
        return ((NativePlayer) ServiceLocator.get(1, 61063,
                this.injector)).isPlaying();
    }
}
