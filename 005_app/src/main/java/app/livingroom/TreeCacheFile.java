package app.livingroom;

import java.io.File;
import java.io.IOException;

/**
 * A file of a tree cache directory that one serialized tree is written to: opened, written by the
 * tree serializer, committed and closed. Reopening it writes the file again.
 */
public final class TreeCacheFile {
    private final File directory;
    private File file;
    private boolean open;

    public TreeCacheFile(File directory) {
        this.directory = directory;
    }

    /** Makes the cache directory and the file, if they are not there yet, for writing. */
    public synchronized void open() throws IOException {
        if (this.open) {
            throw new IOException("Tree cache file already open: " + this.file);
        }
        if (!this.directory.isDirectory() && !this.directory.mkdirs()) {
            throw new IOException("Cannot create tree cache directory " + this.directory);
        }
        if (this.file == null) {
            this.file = File.createTempFile("tree", ".bin", this.directory);
        }
        this.open = true;
    }

    public synchronized File getFile() {
        return this.file;
    }

    /** The tree now in the file, whose root the serializer wrote at rootPosition. */
    public synchronized SerializedTreeFile commit(int rootPosition) throws IOException {
        if (!this.open) {
            throw new IOException("Tree cache file not open");
        }
        return new SerializedTreeFile(this.file, 0L, (int) this.file.length(), rootPosition);
    }

    /** Ends the writing; a file that is gone by then fails the close. */
    public synchronized void close() throws IOException {
        this.open = false;
        if (this.file != null && !this.file.exists()) {
            throw new IOException("Tree cache file gone: " + this.file);
        }
    }
}
