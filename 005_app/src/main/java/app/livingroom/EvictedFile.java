/*
 * Pairs an evicted file with the reason code that evictFiles assigns: 1 for size, 2 for age.
 */
package app.livingroom;

import java.io.File;

public final class EvictedFile {
    public final File file;
    public final int reason;

    public EvictedFile(File file, int reason) {
        this.file = file;
        this.reason = reason;
    }
}
