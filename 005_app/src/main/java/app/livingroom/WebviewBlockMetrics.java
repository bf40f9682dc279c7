package app.livingroom;

/**
 * How one web view block of an article loaded and showed: when it was queued, downloaded, went on
 * and off screen and drew its first frame. Each time is 0 until it happens.
 */
public final class WebviewBlockMetrics {
    public int blockIndex;
    public String webviewType;
    public long queueStartTime;
    public long downloadStartTime;
    public long finishedDownloadingTime;
    public long onscreenTime;
    public long offscreenTime;
    public long firstFrameRenderTime;
    public boolean failuresOccurred;
    /** Set for blocks that are not to be reported, such as ones already logged. */
    public boolean skipLogging;
}
