package app.livingroom;

import android.net.Uri;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Keeps the audio clips of messages once they are fetched: the local file of each clip's uri and
 * when it was stored. A file deleted since is forgotten when it is next asked for.
 */
public final class AudioStore {
    public static volatile AudioStore instance;
    private final Executor executor;
    private final Clock clock;
    private final Map<Uri, File> files = new ConcurrentHashMap<>();
    private final Map<Uri, Long> storedAt = new ConcurrentHashMap<>();

    public AudioStore(Executor executor, Clock clock) {
        this.executor = executor;
        this.clock = clock;
    }

    public final void put(Uri uri, File file) {
        this.files.put(uri, file);
        this.storedAt.put(uri, this.clock.now());
    }

    public final File get(Uri uri) {
        File file = this.files.get(uri);
        if (file != null && !file.exists()) {
            this.files.remove(uri);
            this.storedAt.remove(uri);
            return null;
        }
        return file;
    }

    /** The time the clip was stored, or -1 when it is not kept. */
    public final long getStoredAt(Uri uri) {
        Long time = this.storedAt.get(uri);
        return time != null ? time : -1L;
    }

    /** Forgets every clip and deletes their files in the background. */
    public final void clear() {
        final File[] stored = this.files.values().toArray(new File[0]);
        this.files.clear();
        this.storedAt.clear();
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                for (File file : stored) {
                    file.delete();
                }
            }
        });
    }
}
