package com.facebook.webrtc.config;

/**
 * What the call engine asks for when a call starts: the call's config, serialized, and a report
 * that an experiment of the config was exposed.
 */
public abstract class CallConfiguration {
    public abstract byte[] getCallConfig();

    public abstract void onExposure(int type);
}
