/*
 * Guava predicate that is true for a MediaItem whose file path is set and names an existing file.
 * The shared instance is held in the static field.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Predicate;

import java.io.File;

import javax.inject.Singleton;

@Singleton
public final class ExistingFilePredicate implements Predicate {
    public static volatile ExistingFilePredicate instance;

    @Override
    public final boolean apply(Object o) {
        // The input must be a MediaItem, or the cast fails.
        String filePath = ((MediaItem) o).getFilePath();
        return filePath != null && new File(filePath).exists();
    }
}
