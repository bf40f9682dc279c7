/*
 * Counts the results of AudioRecord reads and, when a read returns no data, reports a snapshot of
 * recorder state and counters to an AudioInputLogger, at most once per five seconds. The
 * constructor seeds the start time and last-successful-read time from the injected clock. After
 * that, onReadResult takes each read's return value: it updates the counters and either moves the
 * last-read time forward or fills and logs the extras map. The extras map is reused and cleared
 * before each report.
 */
package app.livingroom;

import android.media.AudioDeviceInfo;
import android.media.AudioRecord;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class AudioRecordMetrics {
    /**
     * Reused for every report and cleared first, so keys from an earlier report, such as the
     * routed device, do not carry over.
     */
    private final Map extras = new HashMap();
    public boolean retrying;
    public final Clock clock;
    public boolean enabled;
    /**
     * Zero means nothing has been logged yet, so the first empty or failed read logs at once.
     */
    public long lastLogMillis = 0;
    public long startMillis = 0;
    public long lastReadMillis = 0;
    public int totalReadCount = 0;
    public int readErrorCount = 0;
    /**
     * Never assigned here beyond its zero start; it is reported as it stands.
     */
    public long retryStartMillis = 0;

    /**
     * Adds the device's type code only when the recorder reports a routed device; with a null
     * device the key stays absent.
     */
    private void putRoutedDevice(AudioRecord audioRecord) {
        AudioDeviceInfo routedDevice = audioRecord.getRoutedDevice();
        if (routedDevice != null) {
            this.extras.put("audio_record_routed_device", Integer.valueOf(routedDevice.getType()));
        }
    }

    /**
     * Both times take the same clock reading, so a stall is measured from creation until the first
     * successful read.
     */
    public AudioRecordMetrics(Clock monotonicClock2, boolean z) {
        this.clock = monotonicClock2;
        this.enabled = z;
        long now = monotonicClock2.now();
        this.lastReadMillis = now;
        this.startMillis = now;
    }

    public final void onReadResult(AudioRecord audioRecord, int i, AudioInputLogger audioInputLogger) {
        this.totalReadCount++;
        // Only negative results count as errors; a zero-byte read is neither an error nor a
        // success.
        this.readErrorCount += (i >= 0 ? 0 : 1);
        long now = this.clock.now();
        // Zero and negative results both fall through to the reporting branch. For example, with
        // lastLogMillis 9000, a failed read at 12000 gives 3000 < 5000 and is skipped. A failed
        // read at 14000 gives 5000 and logs, setting lastLogMillis to 14000.
        if (i > 0) {
            this.lastReadMillis = now;
        } else if (audioInputLogger != null) {
            long j = this.lastLogMillis;
            // Log the extras at most once every five seconds
            if (j == 0 || now - j >= 5000) {
                this.extras.clear();
                this.extras.put("audio_record_state", Integer.valueOf(audioRecord.getState()));
                this.extras.put("audio_record_recording_state", Integer.valueOf(audioRecord.getRecordingState()));
                this.extras.put("audio_record_bytes_read", Integer.valueOf(i));
                this.extras.put("audio_record_last_read_millis", Long.valueOf(this.lastReadMillis));
                this.extras.put("audio_record_now_millis", Long.valueOf(now));
                this.extras.put("audio_record_start_millis", Long.valueOf(this.startMillis));
                this.extras.put("audio_record_read_error_count", Integer.valueOf(this.readErrorCount));
                this.extras.put("audio_record_total_read_count", Integer.valueOf(this.totalReadCount));
                this.extras.put("audio_record_retry_start_millis", Long.valueOf(this.retryStartMillis));
                this.extras.put("audio_record_current_ref_count", Integer.valueOf(AudioRecordRefCounter.refCount.get()));
                this.extras.put("audio_record_source", Integer.valueOf(audioRecord.getAudioSource()));
                // AudioRecord.getRoutedDevice exists only from API level 23.
                if (Build.VERSION.SDK_INT >= 23) {
                    putRoutedDevice(audioRecord);
                }
                audioInputLogger.logAudioInputExtrasMap(this.extras);
                this.lastLogMillis = now;
            }
        }
    }
}
