package com.facebook.mediastreaming.opt.muxer;

import java.io.File;

/**
 * Makes the temporary files a streaming session's muxer writes to, such as its on-device
 * recording; null when no file can be made.
 */
public interface TempFileCreator {
    File createTempFile(String prefix, String suffix);
}
