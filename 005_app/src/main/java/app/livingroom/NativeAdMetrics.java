package app.livingroom;

/**
 * How one native ad of an article loaded and showed. Times are raw clock times, 0 until they
 * happen; the bridged fields describe the web view the ad came from when it was bridged.
 */
public final class NativeAdMetrics {
    public String adId;
    public int adPosition;
    public long articleOpenTime;
    public long startParsingTime;
    public long finishParsingTime;
    public long createAdapterTime;
    public long startedLoadingTime;
    public long finishedLoadingTime;
    public long downloadStartTime;
    public long finishedDownloadingTime;
    public long onscreenTime;
    public long offscreenTime;
    public long firstFrameRenderTime;
    public boolean failuresOccurred;
    public boolean prefetchedAdUsed;
    public boolean batchAdsEnabled;
    public boolean batchAdsUsed;
    public long batchFetchIssuedTime;
    public boolean bridged;
    public int originalWebviewUrlAn;
    public long sourceBridgedTime;
    public long sourceQueueStartTime;
    public long sourceStartLoadTime;
    public String interceptedIllegalUrl;
}
