/*
 * Maps a file name to a file and reports whether that name is cached.
 */
package app.livingroom;

import java.io.File;

public interface FileResolver {
   boolean isCached(String fileName);

   File resolveFile(String fileName);
}
