package app.livingroom;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The videos saved for offline playback: a record per video with its download state and sizes,
 * the entry that says where its file lies, and the progress of its download.
 */
public class OfflineVideoStore {
    public static final String TAG = "OfflineVideoStore";
    /** A saved video not validated against the server within this time is stale. */
    private static final long DEFAULT_STALE_MS = 30L * 24 * 60 * 60 * 1000;
    private static volatile OfflineVideoStore instance;

    public final Context context;
    public final Map<String, OfflineVideoRecord> records = new HashMap<>();
    private final Map<String, OfflineVideoEntry> entries = new HashMap<>();
    private final Map<String, OfflineVideoProgress> progress = new HashMap<>();

    public OfflineVideoStore(Context context) {
        this.context = context;
    }

    public static OfflineVideoStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (OfflineVideoStore.class) {
                if (instance == null) {
                    instance = new OfflineVideoStore(ContextProvider.get(injectorContext.getApplicationInjector()));
                }
            }
        }
        return instance;
    }

    public final synchronized boolean contains(String videoId) {
        return videoId != null && this.records.containsKey(videoId);
    }

    public final synchronized OfflineVideoRecord getRecord(String videoId) {
        return this.records.get(videoId);
    }

    public final synchronized OfflineVideoEntry getEntry(String videoId) {
        return this.entries.get(videoId);
    }

    public final synchronized OfflineVideoProgress getProgress(String videoId) {
        return this.progress.get(videoId);
    }

    /** The stored state of a video's save, as one line for logs: its state, sizes and last validation. */
    public final synchronized String describe(String videoId) {
        OfflineVideoRecord record = this.records.get(videoId);
        if (record == null) {
            return "none";
        }
        return record.state + " " + record.downloadedSize + "/" + record.videoSize + " validated " + record.lastValidatedMs;
    }

    public final synchronized boolean isValidated(String videoId) {
        OfflineVideoRecord record = this.records.get(videoId);
        return record != null && record.lastValidatedMs > 0;
    }

    /** maxAgeMs below zero stands for the default age. */
    public final synchronized boolean isStale(String videoId, long maxAgeMs) {
        OfflineVideoRecord record = this.records.get(videoId);
        if (record == null) {
            return true;
        }
        long maxAge = maxAgeMs < 0 ? DEFAULT_STALE_MS : maxAgeMs;
        return System.currentTimeMillis() - Math.max(record.lastValidatedMs, record.savedAtMs) > maxAge;
    }

    public final synchronized DownloadState getStatus(String videoId) {
        OfflineVideoRecord record = this.records.get(videoId);
        return record != null ? record.state : DownloadState.NOT_DOWNLOADED;
    }

    /** Where the video's save stands: its record, or a fresh not-downloaded one when it has none. */
    public final synchronized OfflineVideoRecord getDownloadInfo(String videoId) {
        OfflineVideoRecord record = this.records.get(videoId);
        if (record == null) {
            record = new OfflineVideoRecord();
            record.videoId = videoId;
        }
        return record;
    }

    public final boolean isDownloaded(String videoId) {
        return getStatus(videoId) == DownloadState.COMPLETED;
    }
}
