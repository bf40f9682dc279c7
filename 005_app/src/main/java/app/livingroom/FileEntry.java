package app.livingroom;

import java.io.File;

/**
 * Equal when the paths are equal, but ordered by modification time (older first).
 */
public final class FileEntry implements Comparable {
    public final File file;
    public final long size;
    public int reason;

    public FileEntry(File entry, long size) {
        this.file = entry;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FileEntry)) {
            return false;
        }
        FileEntry other = (FileEntry) o;
        return file.equals(other.file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public int compareTo(Object another) {
        // Read from disk on every comparison, so files modified while queued can shift in the
        // order.
        long lastUsed = file.lastModified();
        long anotherLastUsed = ((FileEntry) another).file.lastModified();
        if (lastUsed < anotherLastUsed) {
            // lastUsed was earlier than anotherLastUsed, so it is "less than"
            return -1;
        } else if (lastUsed == anotherLastUsed) {
            // lastUsed was the same time as another, so it is "equal to"
            return 0;
        } else {
            // lastUsed was later than another, so it is "greater than"
            return 1;
        }
    }
}
