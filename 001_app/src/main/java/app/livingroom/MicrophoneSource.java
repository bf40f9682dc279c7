/*
 * Opens a mono 16-bit PCM microphone recorder at 44100 Hz on start and releases it on stop. Both
 * methods share the audioRecord field, which is null whenever no recorder is held. A failure while
 * opening is passed to the host instead of being thrown.
 */
package app.livingroom;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

/** Records audio from the microphone. */
public final class MicrophoneSource implements PipelineSource {
    private static final int SAMPLE_RATE = 44100;

    public final Handler handler;
    public final AudioHostProvider host;
    private AudioRecord audioRecord;

    public MicrophoneSource(Handler handler, AudioHostProvider host) {
        this.handler = handler;
        this.host = host;
    }

    @Override
    public void start() {
        try {
            // The buffer is never smaller than 4096 bytes, and this also overrides the negative
            // error code getMinBufferSize returns for an unsupported format.
            int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096);
            this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            this.audioRecord.startRecording();
        } catch (RuntimeException e) {
            // The constructor may succeed and startRecording may then throw, so the half-made
            // recorder is released. Stop then finds null.
            if (this.audioRecord != null) {
                this.audioRecord.release();
            }
            this.audioRecord = null;
            this.host.onAudioError(e);
        }
    }

    @Override
    public void stop() {
        // Does nothing when start failed or was never called.
        if (this.audioRecord != null) {
            this.audioRecord.stop();
            this.audioRecord.release();
            this.audioRecord = null;
        }
    }
}
