/*
 * Asset handler that keeps assets only in uncompressed form. Storing extracts compressed input
 * into a directory from the provider and narrows SUPPORT assets to the single entry of the
 * extracted directory. The result is stored under the A01 variant of the metadata, and lookups and
 * availability checks likewise always ask for that A01 variant. The optional callback is told the
 * extraction and storing results.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.io.File;

public final class UncompressedAssetHandler
        implements AssetHandler {

    private final Provider fileCacheProvider;

    public UncompressedAssetHandler(Provider directoryHandleProvider) {
        this.fileCacheProvider = directoryHandleProvider;
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public final boolean processAndStoreAsset(final AssetStorage assetStorage, final File file, final AssetMetadata assetMetadata, final AssetCallback assetCallback) {
        try {
            // file2 is what gets stored: the input itself when already A01, otherwise the
            // extraction result.
            File file2 = file;
            if (assetMetadata.compressionMethod != ARRequestAsset.CompressionMethod.A01) {
                if (assetCallback != null) {
                    AssetManagerImpl.logEvent(assetCallback.logger, assetCallback.sessionId, assetCallback.requestKey, AssetEventType.STARTED, true);
                }
                boolean usable;
                try {
                    final DirectoryHandle directoryHandle = (DirectoryHandle) fileCacheProvider.get();
                    // Without a directory nothing is extracted, and the outer finally still
                    // deletes the input.
                    if (directoryHandle == null) {
                        if (assetCallback != null) {
                            assetCallback.onExtracted(false);
                        }
                        return false;
                    }
                    final File file3 = new File(directoryHandle.directory.getAbsolutePath(), assetMetadata.fileName);
                    file2 = AssetExtractor.extractAsset(file, file3, assetMetadata);
                    if (assetMetadata.type == ARAssetType.SUPPORT) {
                        // This type is used through the single entry of its extracted directory.
                        File singleChild = null;
                        if (file2 != null && file2.exists() && file2.isDirectory()) {
                            final String[] children = file2.list();
                            if (children != null) {
                                final int length = children.length;
                                // Only exactly one entry is accepted. For example, an extracted
                                // directory holding two files leaves singleChild null, and that
                                // null is what gets checked for usability.
                                if (length != 0 && length == 1) {
                                    singleChild = new File(file2, children[0]);
                                }
                            }
                        }
                        file2 = singleChild;
                    }
                    usable = FileHelper.isUsable(file2);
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
                    return false;
                }
            }
            // Stored under A01 whatever the incoming method, matching the A01 lookups in
            // resolveAssetFile and isAssetCached.
            final AssetMetadata withCompression = AssetListUtils.withCompression(assetMetadata, ARRequestAsset.CompressionMethod.A01);
            if (assetCallback != null) {
                AssetManagerImpl.logEvent(assetCallback.logger, assetCallback.sessionId, assetCallback.requestKey, AssetEventType.COMPLETED, true);
            }
            boolean storeAsset2;
            try {
                storeAsset2 = assetStorage.storeAsset(file2, withCompression, assetCallback);
            } catch (Throwable th) {
                if (assetCallback != null) {
                    assetCallback.onStored(false);
                }
                throw th;
            }
            if (assetCallback != null) {
                assetCallback.onStored(storeAsset2);
            }
            return storeAsset2;
        } finally {
            // The input file is deleted on every exit, including when it was passed to storeAsset
            // unchanged because it was already A01.
            FileHelper.deleteQuietly(file);
        }
    }

    @Override
    public final File resolveAssetFile(AssetStorage assetStorage, AssetMetadata assetMetadata,
                                       AssetCallback assetCallback) {
        // Example: a request for a compressed method looks up the same asset with A01, the only
        // variant this handler stores.
        return assetStorage.getAssetFile(AssetListUtils.withCompression(assetMetadata,
                ARRequestAsset.CompressionMethod.A01), assetCallback);
    }

    @Override
    public final void clearAssetType(AssetStorage assetStorage, ARAssetType arAssetType) {
        assetStorage.dispatchAssetType(arAssetType);
    }

    @Override
    public final boolean isAssetCached(AssetStorage assetStorage, AssetMetadata assetMetadata) {
        return assetStorage.isAssetAvailable(AssetListUtils.withCompression(assetMetadata,
                ARRequestAsset.CompressionMethod.A01));
    }
}
