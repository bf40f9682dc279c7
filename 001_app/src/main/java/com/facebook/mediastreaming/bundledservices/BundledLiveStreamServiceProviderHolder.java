// Stand-in for the native bundled live stream services (muxer, on-device recording, session
// probe): the native streaming library is not here, so the holder keeps the configs and file
// creator the services would run with, and the probe they would report through.
package com.facebook.mediastreaming.bundledservices;

import com.facebook.mediastreaming.client.livestreaming.config.LiveStreamingConfig;
import com.facebook.mediastreaming.client.livestreaming.interfaces.ServiceProviderHolder;
import com.facebook.mediastreaming.opt.dvr.DvrConfig;
import com.facebook.mediastreaming.opt.muxer.TempFileCreator;

/**
 * The services every live stream session is given, with the probe that tells of the session.
 */
public final class BundledLiveStreamServiceProviderHolder implements ServiceProviderHolder {
    public final LiveStreamingConfig liveStreamingConfig;
    public final DvrConfig dvrConfig;
    public final TempFileCreator tempFileCreator;
    private final LiveStreamSessionProbe sessionProbe = new LiveStreamSessionProbe();

    public BundledLiveStreamServiceProviderHolder(LiveStreamingConfig liveStreamingConfig, DvrConfig dvrConfig, TempFileCreator tempFileCreator) {
        this.liveStreamingConfig = liveStreamingConfig;
        this.dvrConfig = dvrConfig;
        this.tempFileCreator = tempFileCreator;
    }

    public LiveStreamSessionProbe getSessionProbe() {
        return this.sessionProbe;
    }
}
