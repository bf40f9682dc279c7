package app.livingroom;

import android.content.Context;

import java.io.File;

/**
 * Makes temporary directories under the app's cache directory, one per name; files in one older
 * than its retention are deleted when it is asked for again.
 */
public final class DefaultTempFileFactory implements TempFileFactory {
    private final Context context;

    public DefaultTempFileFactory(Context context) {
        this.context = context;
    }

    @Override
    public File createFile(TempFileOptions options) {
        File directory = new File(context.getCacheDir(), options.name);
        directory.mkdirs();
        File[] files = directory.listFiles();
        if (options.retention != null && files != null) {
            long oldest = System.currentTimeMillis() - options.retention.maxAgeSeconds * 1000L;
            for (File file : files) {
                if (file.lastModified() < oldest) {
                    file.delete();
                }
            }
        }
        return directory;
    }
}
