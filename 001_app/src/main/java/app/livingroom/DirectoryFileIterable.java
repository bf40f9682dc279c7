package app.livingroom;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * The entries of a directory that pass the filter, in the sorter's order (or the file system's
 * when there is no sorter). Each iterator lists the directory afresh; a directory that can't be
 * listed has no entries.
 */
public final class DirectoryFileIterable implements Iterable<File> {
    private final File directory;
    private final FileFilter filter;
    private final Comparator sorter;

    public DirectoryFileIterable(File directory, FileFilter filter, Comparator sorter) {
        this.directory = directory;
        this.filter = filter;
        this.sorter = sorter;
    }

    @Override
    public Iterator<File> iterator() {
        File[] entries = this.directory.listFiles(this.filter);
        List<File> files = entries == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(entries));
        if (this.sorter != null) {
            Collections.sort(files, this.sorter);
        }
        return files.iterator();
    }
}
