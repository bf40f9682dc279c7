package app.livingroom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** The received models kept on disk between runs. */
public final class ModelCache {
    public final ModelDiskCache diskCache;

    public ModelCache(ModelDiskCache diskCache) {
        this.diskCache = diskCache;
    }

    /** Writes value as field of the editor's model; a failed write marks the editor, and the edit is then dropped. */
    public static void writeField(CacheEditor editor, CacheFields field, String value) {
        File file = editor.entry.dirtyFile(field);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
            editor.written.add(field);
        } catch (IOException e) {
            editor.hasErrors = true;
        }
    }
}
