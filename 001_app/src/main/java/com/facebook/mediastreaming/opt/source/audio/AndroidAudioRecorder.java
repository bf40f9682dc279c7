/*
 * Keeps one AudioRecord, and whichever effects were made for it, alive between a start and a stop.
 * Both calls are synchronized on the recorder, so they cannot interleave. The volatile recording
 * flag is the only signal the reader thread watches. Stop clears that flag, stops the record,
 * waits for the thread and only then releases the record and each effect. The reader stamps
 * lastReadTimeMs after each read.
 */
package com.facebook.mediastreaming.opt.source.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import app.livingroom.Clock;

/**
 * Records the microphone for a live stream: 16-bit PCM at 44.1 kHz, read on a thread of its own
 * between startAudioRecording and stopAudioRecording. The platform's echo canceler, noise
 * suppressor and gain control are attached where the device has them and the flags ask for them.
 * A recorder can be started again after a stop.
 */
public final class AndroidAudioRecorder {
    public static final int SAMPLE_RATE = 44100;

    public final Clock clock;
    public final boolean echoCancel;
    public final boolean noiseSuppress;
    public final int bufferCount;
    public final boolean autoGain;
    public final boolean mono;
    /** Told of the recorder's levels, or null. */
    public final Object levelListener;
    private AudioRecord audioRecord;
    private Thread readThread;
    private AcousticEchoCanceler echoCanceler;
    private NoiseSuppressor noiseSuppressor;
    private AutomaticGainControl gainControl;
    public volatile boolean recording;
    /** When the last buffer was read, on the recorder's clock. */
    public volatile long lastReadTimeMs;

    public AndroidAudioRecorder(Clock clock, boolean echoCancel, boolean noiseSuppress, int bufferCount, boolean autoGain, boolean mono, Object levelListener) {
        this.clock = clock;
        this.echoCancel = echoCancel;
        this.noiseSuppress = noiseSuppress;
        // Values below 1 become 1, so the buffer size computed at start is never zero or negative:
        // a bufferCount of 0 gives a single buffer.
        this.bufferCount = Math.max(1, bufferCount);
        this.autoGain = autoGain;
        this.mono = mono;
        this.levelListener = levelListener;
    }

    public final synchronized void startAudioRecording() {
        if (this.recording) {
            return;
        }
        int channelConfig = this.mono ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        // The platform minimum is raised to at least 2048 bytes, and then multiplied by
        // bufferCount. A minimum of 3584 with bufferCount 2 gives 7168 bytes. getMinBufferSize
        // returns a negative code on error, so the max also turns an error into 2048.
        final int bufferSize = Math.max(minBufferSize, 2048) * this.bufferCount;
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // Each effect is created on this record's session id, so it works only on this record's
        // input.
        int sessionId = record.getAudioSessionId();
        if (this.echoCancel && AcousticEchoCanceler.isAvailable()) {
            this.echoCanceler = AcousticEchoCanceler.create(sessionId);
        }
        if (this.noiseSuppress && NoiseSuppressor.isAvailable()) {
            this.noiseSuppressor = NoiseSuppressor.create(sessionId);
        }
        if (this.autoGain && AutomaticGainControl.isAvailable()) {
            this.gainControl = AutomaticGainControl.create(sessionId);
        }
        this.audioRecord = record;
        // Set before the thread starts, so the reader's loop does not see false and exit at once.
        this.recording = true;
        record.startRecording();
        this.readThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[bufferSize];
                while (AndroidAudioRecorder.this.recording) {
                    // A negative result is an AudioRecord error code, and it ends the loop.
                    if (record.read(buffer, 0, buffer.length) < 0) {
                        break;
                    }
                    AndroidAudioRecorder.this.lastReadTimeMs = AndroidAudioRecorder.this.clock.now();
                }
            }
        }, "AndroidAudioRecorder");
        this.readThread.start();
    }

    public final synchronized void stopAudioRecording() {
        if (!this.recording) {
            return;
        }
        // Cleared first so the reader's loop stops. Calling record.stop() next lets a read that is
        // blocked return.
        this.recording = false;
        AudioRecord record = this.audioRecord;
        this.audioRecord = null;
        record.stop();
        try {
            // The join comes before release, so the reader never reads from a released record.
            this.readThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and the cleanup below still runs.
            Thread.currentThread().interrupt();
        }
        this.readThread = null;
        record.release();
        // Each effect is released and nulled, so a later start creates fresh ones for the new
        // session.
        if (this.echoCanceler != null) {
            this.echoCanceler.release();
            this.echoCanceler = null;
        }
        if (this.noiseSuppressor != null) {
            this.noiseSuppressor.release();
            this.noiseSuppressor = null;
        }
        if (this.gainControl != null) {
            this.gainControl.release();
            this.gainControl = null;
        }
    }
}
