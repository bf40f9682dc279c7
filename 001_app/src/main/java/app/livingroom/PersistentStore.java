package app.livingroom;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** String values kept in a file of their own in a directory, read back at startup. */
public final class PersistentStore {
    private final File file;
    private final Properties values = new Properties();

    public PersistentStore(String directory, String name) {
        this.file = new File(directory, name);
    }

    /** Reads the file's values; a missing or unreadable file leaves the store empty. */
    public final synchronized void load() {
        if (!this.file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(this.file)) {
            this.values.load(in);
        } catch (IOException e) {
            this.values.clear();
        }
    }

    public final synchronized String get(String key) {
        return this.values.getProperty(key);
    }

    public final synchronized void put(String key, String value) {
        this.values.setProperty(key, value);
    }

    public final synchronized java.util.Set<String> keys() {
        return this.values.stringPropertyNames();
    }

    public final synchronized void save() {
        File dir = this.file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(this.file)) {
            this.values.store(out, null);
        } catch (IOException e) {
            // The values stay in memory; the next save tries again.
        }
    }
}
