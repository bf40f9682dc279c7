/*
 * Wraps a Guava predicate as a java.io FileFilter, so each file listFiles offers is kept exactly
 * when the predicate returns true.
 */
package app.livingroom;

import com.google.common.base.Predicate;

import java.io.File;
import java.io.FileFilter;

/** Lets File.listFiles filter with a predicate. */
public final class FileFilterAdapter implements FileFilter {
    private final Predicate<File> predicate;

    public FileFilterAdapter(Predicate<File> predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean accept(File file) {
        return predicate.apply(file);
    }
}
