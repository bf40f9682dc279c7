/*
 * Control contract for a streamer: start, pause, stop, reset, release, mute, recording, and
 * listener and callback wiring.
 */
package app.livingroom;

public interface StreamerController {
    void startAudioStreaming();

    void pause();

    void setListener(AudioOnlyController controller);

    void flush();

    void reset();

    void stop();

    void setCallbacks(WeakStreamerCallback callbacks);

    void start();

    void setMuted(boolean muted);

    void setRecording(boolean recording);

    void release();
}
