package app.livingroom;

/**
 * The steps of one asset request that are logged: the download completed, extraction started,
 * extraction ended and the asset was stored.
 */
public enum AssetEventType {
    STARTED,
    COMPLETED,
    EXTRACTED,
    STORED
}
