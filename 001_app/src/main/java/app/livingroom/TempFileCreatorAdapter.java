package app.livingroom;

import com.facebook.mediastreaming.opt.muxer.TempFileCreator;

import java.io.File;

/**
 * Makes a streaming session's temporary files with the app's temp file creator, in its private
 * cache.
 */
public final class TempFileCreatorAdapter implements TempFileCreator {
    private final TempFileCreator2 creator;

    public TempFileCreatorAdapter(TempFileCreator2 creator) {
        this.creator = creator;
    }

    @Override
    public File createTempFile(String prefix, String suffix) {
        return this.creator.createTempFile(prefix, suffix, 0);
    }
}
