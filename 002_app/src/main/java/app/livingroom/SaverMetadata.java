package app.livingroom;

/**
 * The collection an item is saved into when the save flow falls back to the default collection.
 */
public final class SaverMetadata {
    public final String collectionId;
    public final String collectionUrl;
    public final boolean fallbackFlag;

    public SaverMetadata(String collectionId, String collectionUrl, boolean fallbackFlag) {
        this.collectionId = collectionId;
        this.collectionUrl = collectionUrl;
        this.fallbackFlag = fallbackFlag;
    }
}
