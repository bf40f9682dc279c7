package com.facebook.cameracore.mediapipeline.services.live.interfaces;

/**
 * Hands the live comment hashtag counts back to the camera effect that asked for them; the effect
 * pipeline passes it in.
 */
public interface LiveCommentAggregationCallback {
    void callNativeCallback(String[] hashtags, int[] counts);
}
