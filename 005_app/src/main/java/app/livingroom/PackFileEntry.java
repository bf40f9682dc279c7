/*
 * Pairs a pack name with its file's modification time, which LanguagePackManager reads once at
 * construction. File.lastModified gives 0 for a missing file, and the comparator sorts such
 * entries last. Equality and hash use only the name, so two entries with different times are still
 * equal.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Objects;

import java.util.Arrays;

public final class PackFileEntry {
    public PackFileEntry(LanguagePackManager languagePackManager, Context context, PackFileName packFileName) {
        this.fileName = packFileName;
        this.lastModified = languagePackManager
                .getLanguageFile(context, packFileName)
                .lastModified();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final PackFileEntry that = (PackFileEntry) obj;
        return Objects.equal(this.fileName, that.fileName);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.fileName});
    }

    public PackFileName fileName;
    public long lastModified;
}
