/*
 * A Guava predicate that passes each non-null file whose name is not in the given set of kept
 * names.
 */
package app.livingroom;

import com.google.common.base.Predicate;

import java.io.File;
import java.util.Set;

/** Accepts the cache files that no loaded record names. */
public final class StrayFileFilter implements Predicate<File> {
    private final Set<String> keptFileNames;

    public StrayFileFilter(Set<String> keptFileNames) {
        this.keptFileNames = keptFileNames;
    }

    @Override
    public boolean apply(File file) {
        // getName() is only the last path segment, so the file's directory plays no part in the
        // match.
        return file != null && !keptFileNames.contains(file.getName());
    }
}
