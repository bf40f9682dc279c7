package com.facebook.cameracore.mediapipeline.arclass.common;

/**
 * Where the camera effects pipeline reads the device's AR class from: the value to use until the
 * remote one is known, and how often the remote value is refreshed.
 */
public interface ARClassConfigSource {
    int getDefaultARClassValue();

    long getRemoteRefreshIntervalSeconds();
}
