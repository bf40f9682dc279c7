package app.livingroom;

import java.io.File;

/**
 * Deletes files and whole directory trees, quietly: a file that is already gone counts as
 * deleted.
 */
public final class FileDeleter {
    private FileDeleter() {
    }

    /** Whether file is there; a null file is not. */
    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** Deletes file, or directory with everything in it; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    public static boolean deleteDirectory(File directory) {
        return delete(directory);
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }
}
