package app.livingroom;

import android.net.Uri;

import com.google.common.io.Files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File steps the app's writers share: making sure a file stands on disk, and copying one.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Creates file, and the directories above it, when it does not stand yet. */
    public static void ensureExists(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create directory " + parent);
        }
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create file " + file);
        }
    }

    /** Creates the file name in dir (replacing one that stands) and opens it for writing; the caller closes the stream. */
    public static UriStreamPair createAttachment(File dir, String name) throws IOException {
        File file = new File(dir, name);
        ensureExists(file);
        return new UriStreamPair(Uri.fromFile(file), new FileOutputStream(file));
    }

    /** Copies from's bytes over to, replacing what to held. */
    public static void copy(File from, File to) throws IOException {
        Files.copy(from, to);
    }
}
