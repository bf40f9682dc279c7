/*
 * Keeps at most one mono 16-bit microphone AudioRecord open. start opens and starts it, release
 * stops and frees it, and stop releases it and then reports the outcome to the callback through
 * the given executor. start and release are synchronized on the recorder.
 */
package app.livingroom;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.concurrent.Executor;

/** Records the microphone for a video recording; stopping reports on the executor given. */
public final class AudioRecorder {
    public final int sampleRate;
    private AudioRecord audioRecord;

    public AudioRecorder(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** Starts recording; without the record permission or a microphone it fails with the error thrown. */
    public final synchronized void start() {
        // A second start while a record is open does nothing, so the open record is never replaced
        // or leaked.
        if (this.audioRecord != null) {
            return;
        }
        int bufferSize = AudioRecord.getMinBufferSize(this.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The buffer is at least 4096 bytes. getMinBufferSize returns a negative error code for
        // unsupported settings, and Math.max turns that into 4096.
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, this.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, 4096));
        try {
            record.startRecording();
        } catch (RuntimeException e) {
            // A record that fails to start is released before the error is rethrown, and the field
            // stays null so a later start can try again.
            record.release();
            throw e;
        }
        this.audioRecord = record;
    }

    public final void stop(StopCallback callback, Executor executor) {
        try {
            release();
            // The callback is always handed to the executor, never called on the calling thread; a
            // RuntimeException from release goes to onError on the same executor.
            executor.execute(callback::onStopped);
        } catch (RuntimeException e) {
            executor.execute(() -> callback.onError(e));
        }
    }

    public final synchronized void release() {
        if (this.audioRecord != null) {
            // stop is called only while the record is recording, but release always runs, and
            // clearing the field lets release be called again without effect.
            if (this.audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                this.audioRecord.stop();
            }
            this.audioRecord.release();
            this.audioRecord = null;
        }
    }
}
