/*
 * Adapts a Guava Predicate to java.io.FileFilter, so a directory listing such as File.listFiles
 * keeps exactly the files the predicate answers true for.
 */
package app.livingroom;

import com.google.common.base.Predicate;

import java.io.File;
import java.io.FileFilter;

/** Lists the files a predicate accepts. */
public final class PredicateFileFilter implements FileFilter {
    private final Predicate<File> predicate;

    public PredicateFileFilter(Predicate<File> predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean accept(File file) {
        return this.predicate.apply(file);
    }
}
