/*
 * Adds up the reported lengths of a file, or of a whole directory tree, walking directories
 * breadth-first with a queue instead of recursion.
 */
package app.livingroom;

import java.io.File;
import java.util.LinkedList;

public final class FileSizeCalculator {
    public static long computeSize(File input) {
        long size = 0;

        // A null or missing path gives 0.
        if (input != null && input.exists()) {
            if (!input.isDirectory()) {
                size = input.length();
            } else {
                // The directory's own length counts too, as does each subdirectory's, on top of
                // the files inside them.
                size = input.length();
                LinkedList<File> queue = new LinkedList<File>();
                queue.add(input);

                File[] subFiles;

                while (!queue.isEmpty()) {
                    File dir = queue.remove(0);

                    // Directories that vanished, or whose listFiles returns null, are skipped and
                    // add nothing.
                    if (dir.exists() && (subFiles = dir.listFiles()) != null && subFiles.length != 0) {
                        int i = 0;

                        for (int length = subFiles.length; i < length; i++) {
                            File sub = subFiles[i];
                            size += sub.length();

                            if (sub.isDirectory()) {
                                queue.add(sub);
                            }
                        }
                    }
                }
            }
        }

        return size;
    }
}
