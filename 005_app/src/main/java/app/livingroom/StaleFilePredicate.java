package app.livingroom;

import com.google.common.base.Predicate;

import java.io.File;

/**
 * A stale language file: one whose name is no language file's, or a pack made for another build
 * of the app.
 */
public final class StaleFilePredicate implements Predicate<File> {
    private final StaleFileCleaner cleaner;

    public StaleFilePredicate(StaleFileCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public final boolean apply(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        PackFileName name = new PackFileName(file.getName());
        if (!name.matcher.matches()) {
            return true;
        }
        return name.getVersion() != this.cleaner.appVersion.getVersionNumber();
    }
}
