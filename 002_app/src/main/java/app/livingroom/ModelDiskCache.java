package app.livingroom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

/**
 * The models kept on disk, each field of a model in a file of its own. An edit writes its fields
 * to temporary files that completeEdit makes the model's, and every change is journaled: DIRTY
 * when an edit starts, CLEAN when it is committed, REMOVE when the model is dropped.
 */
public final class ModelDiskCache {
    private static final Pattern KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,120}");

    public final File directory;
    public final LinkedHashMap<String, ModelCacheEntry> entries = new LinkedHashMap<>();
    /** The journal; null once the cache is closed. */
    public Writer journalWriter;

    public ModelDiskCache(File directory) throws IOException {
        this.directory = directory;
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Can't create " + directory);
        }
        this.journalWriter = new OutputStreamWriter(new FileOutputStream(new File(directory, "journal"), true), StandardCharsets.US_ASCII);
    }

    public static void validateKey(String key) {
        if (!KEY_PATTERN.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
    }

    /** Makes the edit's written fields the model's on success, or drops them; the entry is free to edit again after. */
    public static void completeEdit(ModelDiskCache cache, CacheEditor editor, boolean success) throws IOException {
        synchronized (cache) {
            ModelCacheEntry entry = editor.entry;
            // An aborted edit has already let go of its entry; another editor's entry is not this edit's.
            if (entry.currentEditor != editor && entry.currentEditor != null) {
                throw new IllegalStateException("edit of " + entry.key + " is not the entry's");
            }
            for (CacheFields field : editor.written) {
                File dirty = entry.dirtyFile(field);
                if (success) {
                    File clean = entry.cleanFile(field);
                    if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                        throw new IOException("Can't commit " + clean);
                    }
                } else {
                    dirty.delete();
                }
            }
            entry.currentEditor = null;
            boolean keep = success;
            for (CacheFields field : CacheFields.values()) {
                keep |= entry.cleanFile(field).exists();
            }
            cache.journalWriter.write((keep ? "CLEAN " : "REMOVE ") + entry.key + '\n');
            cache.journalWriter.flush();
        }
    }

    /** Drops the model cached under key, its files with it. */
    public final synchronized void remove(String key) throws IOException {
        validateKey(key);
        ModelCacheEntry entry = this.entries.remove(key);
        if (entry == null) {
            return;
        }
        for (CacheFields field : CacheFields.values()) {
            File clean = entry.cleanFile(field);
            if (clean.exists() && !clean.delete()) {
                throw new IOException("Can't delete " + clean);
            }
        }
        this.journalWriter.write("REMOVE " + key + '\n');
        this.journalWriter.flush();
    }
}
