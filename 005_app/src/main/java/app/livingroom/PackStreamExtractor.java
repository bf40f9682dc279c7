/*
 * Writes a downloaded pack to disk and hands it to PackFileManager.processFile. processStream
 * reads a zip stream, copies only its first entry to the file mapped from packFile's name, and
 * then runs delta processing on that name. Any failure, checked or unchecked, is rethrown
 * unchanged.
 */
package app.livingroom;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class PackStreamExtractor implements StreamProcessor {
    private final Context context;
    private final File packFile;

    public PackStreamExtractor(LanguageLoader owner, Context context, File packFile) {
        this.owner = owner;
        this.context = context;
        this.packFile = packFile;
    }

    public final Object processStream(InputStream inputStream, long packSize, Integer type) {
        try {
            PackFileManager languagePackFileManager =
                    (PackFileManager) InjectorLookup.get(7, 34069, owner.injector);
            Context context = this.context;
            File packFile = this.packFile;
            PackFileName languagePackFile = new PackFileName(packFile.getName());
            File file =
                    ((LanguagePackManager) InjectorLookup.get(0, 34067, languagePackFileManager.injector))
                            .getLanguageFile(context, languagePackFile);
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
            // Positions the stream at the first entry; later entries are never read.
            zipInputStream.getNextEntry();
            ((FileHelper) InjectorLookup.get(2, 17946, languagePackFileManager.injector))
                    .copyToFile(zipInputStream, file);

            PackFileManager.processFile(
                    languagePackFileManager, context, languagePackFile);
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public final LanguageLoader owner;
}
