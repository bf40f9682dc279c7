/*
 * Mutable settings for one transcode: output file, strategy, callbacks, encoder values, and the
 * crop, size and zoom used for rendering. Callers set the fields directly before the pipeline
 * starts.
 */
package app.livingroom;

import java.io.File;

public final class TranscodeConfig {
    public File outputFile = null;
    public TranscodeStrategy strategy = null;
    /**
     * The listener can be swapped for a forwarding wrapper during a pipeline transcode. Any holder
     * of the config then sees the wrapper.
     */
    public RecorderCallback listener = null;
    public ProcessingEventListener observer = null;
    public Integer encoderLevel = null;
    public int frameRate = 30;
    public String profileName = "baseline";
    public int keyframeInterval = 5;
    public Boolean flipHorizontal = false;
    public int cropX = -1;
    public int cropY = -1;
    public boolean hasGain = false;
    public int width = 0;
    public int height = 0;
    public int sourceWidth = 0;
    public int sourceHeight = 0;
    public float zoomLeft = 0.0f;
    public float zoomTop = 0.0f;
    public float zoomScale = 1.0f;
    public float zoomBottom = 0.0f;
}
