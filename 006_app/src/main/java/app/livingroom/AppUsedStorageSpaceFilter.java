/*
 * Quick-promotion filter that sums the sizes of the files under the app's files and cache
 * directories and compares the total, in bytes, with the filter's value read as kilobytes. The
 * static create builds it on the application context from the injector, and passesFilter walks
 * both trees through the recursive sizeOf on every call.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

import java.io.File;

/** Passes when the app's own files and cache take at least the filter's kilobytes. */
public final class AppUsedStorageSpaceFilter extends ContextualFilterPredicate {
    public final Context context;

    public AppUsedStorageSpaceFilter(Context context) {
        this.context = context;
    }

    public static final AppUsedStorageSpaceFilter create(InjectorContext injectorContext) {
        return new AppUsedStorageSpaceFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // This is recomputed on each call by walking both directory trees, so its cost grows with
        // the number of files.
        long used = sizeOf(this.context.getFilesDir()) + sizeOf(this.context.getCacheDir());
        // The value is in kilobytes, so "500" needs at least 512000 bytes. A non-numeric value
        // makes parseLong throw NumberFormatException.
        return used >= Long.parseLong(contextualFilter.value) * 1024L;
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        // listFiles returns null for a plain file and for a directory that cannot be read, so that
        // case counts the entry's own length.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        // Directories add nothing themselves; only the lengths of the files inside them are
        // summed.
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
