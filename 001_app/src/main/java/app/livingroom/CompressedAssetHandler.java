/*
 * Asset handler that stores incoming files unchanged and, on lookup, turns a stored compressed
 * asset into an uncompressed copy. Storing keeps the caller's metadata, compression included.
 * Resolving first looks for the A01 variant; only when that is missing does it extract the
 * compressed file into a directory from the provider, store the result under the A01 variant and
 * return it. The optional callback is told the outcome of each stage.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.io.File;

public final class CompressedAssetHandler
        implements AssetHandler {

    /**
     * Supplies the extraction directory; a null handle aborts the extraction.
     */
    private final Provider fileCacheProvider;

    public CompressedAssetHandler(Provider directoryHandleProvider) {
        this.fileCacheProvider = directoryHandleProvider;
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public final boolean processAndStoreAsset(final AssetStorage assetStorage, final File file, final AssetMetadata assetMetadata, final AssetCallback assetCallback) {
        // The COMPLETED event is logged before storing, and the callback learns the store result
        // through onStored.
        if (assetCallback != null) {
            AssetManagerImpl.logEvent(assetCallback.logger, assetCallback.sessionId, assetCallback.requestKey, AssetEventType.COMPLETED, true);
        }
        boolean storeAsset;
        try {
            storeAsset = assetStorage.storeAsset(file, assetMetadata, assetCallback);
        } catch (Throwable th) {
            if (assetCallback != null) {
                assetCallback.onStored(false);
            }
            // The incoming file is deleted whether storing succeeds, fails or throws.
            FileHelper.deleteQuietly(file);
            throw th;
        }
        if (assetCallback != null) {
            assetCallback.onStored(storeAsset);
        }
        FileHelper.deleteQuietly(file);
        return storeAsset;
    }

    @Override
    public final File resolveAssetFile(AssetStorage assetStorage, AssetMetadata assetMetadata,
                                       AssetCallback assetCallback) {
        File file = null;
        // A01 requests skip straight to the plain lookup at the end.
        if (assetMetadata.compressionMethod != ARRequestAsset.CompressionMethod.A01) {
            boolean storeAsset = false;
            AssetMetadata withUncompressedCompression =
                    AssetListUtils.withCompression(assetMetadata, ARRequestAsset.CompressionMethod.A01);
            File assetFile = assetStorage.getAssetFile(withUncompressedCompression, assetCallback);
            // Example: a compressed request with no stored A01 copy reaches the extraction, while
            // an existing A01 copy is returned directly.
            if (assetFile == null) {
                File extractedAsset;
                boolean usable;
                File assetFile2 = assetStorage.getAssetFile(assetMetadata, assetCallback);
                // If neither variant is stored, assetFile is still null and null is returned
                // below.
                if (assetFile2 != null) {
                    // Extracts the compressed asset and stores it uncompressed; the extraction
                    // directory is always removed, the compressed file only after a successful store.
                    try {
                        if (assetCallback != null) {
                            AssetManagerImpl.logEvent(assetCallback.logger, assetCallback.sessionId, assetCallback.requestKey, AssetEventType.STARTED, true);
                        }
                        try {
                            final DirectoryHandle directoryHandle = (DirectoryHandle) fileCacheProvider.get();
                            // The finally below still runs on this early return, with file still
                            // null.
                            if (directoryHandle == null) {
                                if (assetCallback != null) {
                                    assetCallback.onExtracted(false);
                                }
                                return null;
                            }
                            // file is the extraction target, which the finally deletes;
                            // extractedAsset is what gets checked and stored.
                            file = new File(directoryHandle.directory.getAbsolutePath(), assetMetadata.fileName);
                            extractedAsset = AssetExtractor.extractAsset(assetFile2, file, assetMetadata);
                            usable = FileHelper.isUsable(extractedAsset);
                        } catch (Throwable thrown) {
                            if (assetCallback != null) {
                                assetCallback.onExtracted(false);
                            }
                            throw thrown;
                        }
                        if (assetCallback != null) {
                            assetCallback.onExtracted(usable);
                        }
                        if (!usable) {
                            return null;
                        }
                        if (assetCallback != null) {
                            AssetManagerImpl.logEvent(assetCallback.logger, assetCallback.sessionId, assetCallback.requestKey, AssetEventType.COMPLETED, true);
                        }
                        try {
                            storeAsset = assetStorage.storeAsset(extractedAsset, withUncompressedCompression, assetCallback);
                            // The stored copy is read back with no callback, so this lookup adds
                            // no events for the request.
                            assetFile = assetStorage.getAssetFile(withUncompressedCompression, null);
                        } catch (Throwable thrown) {
                            if (assetCallback != null) {
                                assetCallback.onStored(storeAsset);
                            }
                            throw thrown;
                        }
                        if (assetCallback != null) {
                            assetCallback.onStored(storeAsset);
                        }
                    } finally {
                        // The compressed original is removed only after the uncompressed copy was
                        // stored; a failed store leaves it in storage.
                        FileHelper.deleteIfPresent(file);
                        if (storeAsset) {
                            FileHelper.deleteQuietly(assetFile2);
                        }
                    }
                    return storeAsset ? assetFile : null;
                }
            }
            return assetFile;
        }
        return assetStorage.getAssetFile(assetMetadata, assetCallback);
    }

    @Override
    public final void clearAssetType(AssetStorage assetStorage, ARAssetType arAssetType) {
        assetStorage.dispatchAssetType(arAssetType);
    }

    @Override
    public final boolean isAssetCached(AssetStorage assetStorage, AssetMetadata assetMetadata) {
        // An A01 request counts only its own variant. Any other request counts as cached if any
        // compression variant is available, A01 included.
        if (assetMetadata.compressionMethod == ARRequestAsset.CompressionMethod.A01) {
            return assetStorage.isAssetAvailable(assetMetadata);
        }
        for (final ARRequestAsset.CompressionMethod compressionMethod : ARRequestAsset.CompressionMethod.values()) {
            if (assetStorage.isAssetAvailable(AssetListUtils.withCompression(assetMetadata,
                    compressionMethod))) {
                return true;
            }
        }
        return false;
    }
}
