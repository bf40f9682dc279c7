package app.livingroom;

/**
 * Where an asset is downloaded from.
 */
public interface AssetSource {
    String getDownloadUrl(AssetMetadata metadata);
}
