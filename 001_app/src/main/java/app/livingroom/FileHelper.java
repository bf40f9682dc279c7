package app.livingroom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File chores of the asset and resource stores (binding 17946): making folders, writing a stream
 * to a file, telling whether a stored file or folder holds anything, and deleting without fuss.
 */
public class FileHelper {
    private static final int BUFFER_SIZE = 8192;

    /** Makes the folder and its parents; throws when it can't be made. */
    public static void mkdirs(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("Cannot create " + dir);
        }
    }

    /** Writes the whole stream to the file, replacing what the file held; the stream is closed. */
    public static void writeStream(File file, InputStream stream) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            mkdirs(parent);
        }
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Writes the stream to the file; the stream stays open, as a zip stream's next entry may follow. */
    public void copyToFile(InputStream stream, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            mkdirs(parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** A file with content, or a folder holding at least one usable entry. */
    public static boolean isUsable(File file) {
        if (file == null || !file.exists() || !file.canRead()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return false;
            }
            for (File child : children) {
                if (isUsable(child)) {
                    return true;
                }
            }
            return false;
        }
        return file.length() > 0;
    }

    /** Deletes the file, or the folder with all it holds; null and failures are ignored. */
    public static void deleteQuietly(File file) {
        if (file == null) {
            return;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteQuietly(child);
            }
        }
        file.delete();
    }

    /**
     * Deletes the children of dir whose names are not among the versions to keep: the whole child
     * when fileName is null, otherwise only the file of that name inside it.
     */
    public static void deleteFiles(File dir, String fileName, int... versionsToKeep) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            boolean keep = false;
            for (int version : versionsToKeep) {
                if (child.getName().equals(Integer.toString(version))) {
                    keep = true;
                    break;
                }
            }
            if (!keep) {
                deleteQuietly(fileName == null ? child : new File(child, fileName));
            }
        }
    }

    public static void deleteIfPresent(File file) {
        if (file != null && file.exists()) {
            deleteQuietly(file);
        }
    }
}
