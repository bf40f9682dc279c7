/*
 * Bundles the inputs of a live play over the video protocol into one holder with no behaviour of
 * its own; callers read the public fields directly.
 */
package com.facebook.video.videoprotocol;

import app.livingroom.ErrorHandler;
import app.livingroom.MediaSourceListener;
import app.livingroom.SourceFactory2;

import com.facebook.video.heroplayer.ipc.VideoPlayRequest;

/** The media source of a live play sent over the video protocol: its request, session and settings. */
public final class VideoProtocolMergingMediaSource {
    public final VideoPlayRequest request;
    public final String sessionId;
    public final MediaSourceListener listener;
    public final PlaybackSettings settings;
    public final ErrorHandler settingsSource;
    public final SourceFactory2 sourceFactory;

    /**
     * Stores each argument as given with no checks, so any of the six fields is null if the caller
     * passes null.
     */
    public VideoProtocolMergingMediaSource(VideoPlayRequest request, String sessionId, MediaSourceListener listener, PlaybackSettings settings, ErrorHandler settingsSource, SourceFactory2 sourceFactory) {
        this.request = request;
        this.sessionId = sessionId;
        this.listener = listener;
        this.settings = settings;
        this.settingsSource = settingsSource;
        this.sourceFactory = sourceFactory;
    }
}
