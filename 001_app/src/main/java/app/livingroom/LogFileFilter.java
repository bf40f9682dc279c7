package app.livingroom;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the directories of the log tree: every level above the hour buckets holds directories,
 * and only the files inside an hour bucket are logs.
 */
public final class LogFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
