package com.facebook.cameracore.mediapipeline.services.audio.interfaces;

/** The host of the camera effects' audio components: told when the recording of their audio starts and stops. */
public interface AudioPlatformComponentHost {
    void startRecording();

    void stopRecording();
}
