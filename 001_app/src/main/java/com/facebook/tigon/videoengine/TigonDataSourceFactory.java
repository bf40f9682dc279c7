package com.facebook.tigon.videoengine;

import com.facebook.tigon.tigonvideo.TigonVideoConfig;

/** Makes the data sources video is fetched through; a null config means the platform's own HTTP stack. */
public class TigonDataSourceFactory {
    public final TigonVideoConfig config;

    public TigonDataSourceFactory(TigonVideoConfig config) {
        this.config = config;
    }

    /** Whether its sources go through Liger rather than the platform's HTTP stack. */
    public final boolean isLiger() {
        return this.config != null;
    }
}
