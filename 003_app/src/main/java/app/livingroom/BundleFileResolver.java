/*
 * Looks files up by name in one update directory and, failing that, in an optional fallback
 * resolver, so resolvers can be chained to layer newer files over older ones.
 */
package app.livingroom;

import java.io.File;

public final class BundleFileResolver implements FileResolver {
    public final File directory;
    public final int updateId;
    private final FileResolver fallback;

    public BundleFileResolver(File file, int i, FileResolver fileResolver) {
        this.directory = file;
        this.updateId = i;
        this.fallback = fileResolver;
    }

    @Override
    public final boolean isCached(String str) {
        // Runs the full lookup, fallback included, so each call touches the disk.
        return resolveFile(str) != null;
    }

    @Override
    public final File resolveFile(String str) {
        File file = new File(this.directory, str);
        if (file.isFile()) {
            return file;
        }
        FileResolver fileResolver = this.fallback;
        // With no fallback, or one that lacks the name, the file is reported missing as null.
        if (fileResolver == null || !fileResolver.isCached(str)) {
            return null;
        }
        return this.fallback.resolveFile(str);
    }
}
