/*
 * A FileFilter that accepts any file, shared as one stateless instance, so listings keep every
 * entry.
 */
package app.livingroom;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts every file.
 */
public final class AcceptAllFilter implements FileFilter {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override
    public boolean accept(File file) {
        return true;
    }
}
