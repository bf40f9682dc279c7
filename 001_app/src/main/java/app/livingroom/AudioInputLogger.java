package app.livingroom;

import java.util.Map;

/**
 * Receives the AudioRecord state snapshot that AudioRecordMetrics builds after failed reads.
 */
public interface AudioInputLogger {
    void logAudioInputExtrasMap(Map extras);
}
