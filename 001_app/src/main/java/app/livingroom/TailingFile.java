package app.livingroom;

import java.io.File;

/**
 * A file that is still being written while it uploads: while mIsTailing is set only its first
 * bytes (a segment's tailSize) are sent.
 */
public final class TailingFile extends File {
    public volatile boolean mIsTailing;

    public TailingFile(String pathname, boolean isTailing) {
        super(pathname);
        this.mIsTailing = isTailing;
    }
}
