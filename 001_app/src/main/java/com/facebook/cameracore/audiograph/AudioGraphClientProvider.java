package com.facebook.cameracore.audiograph;

import app.livingroom.AudioGraphHolder;

/**
 * Gives effects access to the camera's audio graph: the audio the camera records.
 */
public final class AudioGraphClientProvider {
    public final AudioGraphHolder audioGraph;

    public AudioGraphClientProvider(AudioGraphHolder audioGraph) {
        this.audioGraph = audioGraph;
    }
}
