package app.livingroom;

/** Hears the audio recorder of a live stream, and holds it for the task that restarts it after an error. */
public final class LiveStreamingAudioRecorderListener {
    public final LiveStreamingAudioRecorder recorder;

    public LiveStreamingAudioRecorderListener(LiveStreamingAudioRecorder recorder) {
        this.recorder = recorder;
    }
}
