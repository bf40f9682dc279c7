package app.livingroom;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The experiment index files of the app's files directory, each read once per process. */
public final class ExperimentIndexFiles {
    public static ExperimentIndex sessionedIndex;
    public static ExperimentIndex sessionlessIndex;

    /** The bytes of the named index file, read through a buffer of bufferSize; none when it is missing. */
    public static byte[] readIndex(Context context, String name, int bufferSize) {
        File file = new File(context.getFilesDir(), name);
        if (!file.isFile()) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(bufferSize);
        byte[] buffer = new byte[bufferSize];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return new byte[0];
        }
        return out.toByteArray();
    }
}
