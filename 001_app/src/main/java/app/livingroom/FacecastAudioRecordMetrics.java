/*
 * Counts the results of AudioRecord reads. When a read returns no data, it sends a snapshot of
 * recorder state and counters as an analytics event through the logger held by StreamerSettings,
 * at most once per five seconds. The constructor seeds the start time and last-successful-read
 * time from the clock. onReadResult takes each read's return value, updates the counters, and
 * either moves the last-read time forward or builds and sends the event. One map is reused for
 * every event.
 */
package app.livingroom;

import android.media.AudioDeviceInfo;
import android.media.AudioRecord;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class FacecastAudioRecordMetrics {
    /**
     * Cleared before each event so keys from an earlier event, such as the routed device, do not
     * carry over.
     */
    private final Map extras = new HashMap();
    public boolean retrying;
    public final Clock4 clock;
    public boolean enabled;
    /**
     * Zero means no event has been sent, so the first empty or failed read reports at once.
     */
    public long lastLogMillis = 0;
    public long startMillis = 0;
    public long lastReadMillis = 0;
    public int totalReadCount = 0;
    public int readErrorCount = 0;
    public long retryStartMillis = 0;

    private void putRoutedDevice(AudioRecord audioRecord) {
        AudioDeviceInfo routedDevice = audioRecord.getRoutedDevice();
        if (routedDevice != null) {
            this.extras.put("audio_record_routed_device", Integer.valueOf(routedDevice.getType()));
        }
    }

    /**
     * Start and last-read times share one clock reading, so a stall is measured from creation
     * until the first successful read.
     */
    public FacecastAudioRecordMetrics(Clock4 clock4, boolean z) {
        this.clock = clock4;
        this.enabled = z;
        long now = clock4.now();
        this.lastReadMillis = now;
        this.startMillis = now;
    }

    public final void onReadResult(AudioRecord audioRecord, int i, StreamerSettings streamerSettings) {
        this.totalReadCount++;
        // Only negative results are errors; zero bytes counts as neither an error nor a success.
        this.readErrorCount += (i >= 0 ? 0 : 1);
        long now = this.clock.now();
        if (i > 0) {
            this.lastReadMillis = now;
        } else if (streamerSettings != null) {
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
                if (Build.VERSION.SDK_INT >= 23) {
                    putRoutedDevice(audioRecord);
                }
                Map map = this.extras;
                BroadcastAnalyticsLogger broadcastAnalyticsLogger = streamerSettings.analyticsLogger;
                // The event name goes into the same map after the state keys. Because the map is
                // cleared first, each event carries it exactly once.
                map.put("facecast_event_name", "facecast_audio_record_extras");
                broadcastAnalyticsLogger.logEvent(map);
                this.lastLogMillis = now;
            }
        }
    }
}
