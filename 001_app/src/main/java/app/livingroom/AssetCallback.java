package app.livingroom;

/**
 * Follows one asset request through the stores: logs whether the asset extracted and whether it
 * was stored, under the request's session and key.
 */
public class AssetCallback {
    public final CameraLogger logger;
    public final String sessionId;
    public final String requestKey;

    public AssetCallback(CameraLogger logger, String sessionId, String requestKey) {
        this.logger = logger;
        this.sessionId = sessionId;
        this.requestKey = requestKey;
    }

    public void onExtracted(boolean success) {
        AssetManagerImpl.logEvent(this.logger, this.sessionId, this.requestKey, AssetEventType.EXTRACTED, success);
    }

    public void onStored(boolean success) {
        AssetManagerImpl.logEvent(this.logger, this.sessionId, this.requestKey, AssetEventType.STORED, success);
    }
}
