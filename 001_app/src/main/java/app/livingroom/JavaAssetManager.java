/*
 * All assets of one call are fetched one after another inside a single io-executor task, so the
 * file list lines up with the request list. An empty request list succeeds at once with no files.
 * Any exception from storage, the source or the downloader stops the loop, is reported and goes to
 * onFailure. Files already fetched in that call are not handed back.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Fetches effect assets in Java, on the io executor: an asset found in the store is taken from
 * there, a missing one is downloaded from the URL the source gives for it and stored. The callback
 * hears the files in the order asked for, or the first failure.
 */
public final class JavaAssetManager implements AssetManager {
    public final ExecutorService ioExecutor;
    public final ExecutorService downloadExecutor;
    public final ExecutorService scheduledExecutor;
    public final AssetStorage storage;
    public final AssetDownloader downloader;
    public final AssetSource assetSource;
    public final ErrorReportingHelper errorReporter;

    public JavaAssetManager(ExecutorService ioExecutor, ExecutorService downloadExecutor, ExecutorService scheduledExecutor, AssetStorage storage,
            AssetDownloader downloader, AssetSource assetSource, ErrorReportingHelper errorReporter) {
        this.ioExecutor = ioExecutor;
        this.downloadExecutor = downloadExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.storage = storage;
        this.downloader = downloader;
        this.assetSource = assetSource;
        this.errorReporter = errorReporter;
    }

    @Override
    public void fetchAssets(final List<AssetMetadata> assets, final LoadCallback callback) {
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<File> files = new ArrayList<>();
                    for (AssetMetadata asset : assets) {
                        files.add(fetch(asset));
                    }
                    // The callback hears success only after every asset in the list was fetched.
                    callback.onSuccess(files);
                } catch (Exception e) {
                    errorReporter.report("JavaAssetManager", "Fetching assets failed", e);
                    callback.onFailure(e);
                }
            }
        });
    }

    private File fetch(AssetMetadata asset) throws Exception {
        // A stored copy wins, so an asset already in storage is not downloaded.
        File stored = storage.getAssetFile(asset, null);
        if (stored != null) {
            return stored;
        }
        String url = assetSource.getDownloadUrl(asset);
        // The request carries the asset's size twice. The downloader gets a one-item list, and its
        // first file is taken.
        ARRequestAsset request = new ARRequestAsset(asset.assetId, asset.name, asset.cacheKey, asset.fileName, url, asset.type, asset.alternateCacheKey,
                asset.effectAssetType, false, null, null, asset.getSize(), asset.getSize(), asset.compressionMethod, null, asset.getVersion(), null, null, null);
        File downloaded = downloader.download(Collections.singletonList(request)).get(0);
        storage.storeAsset(downloaded, asset, null);
        // After storing, the file is read back from storage. The downloaded file is used when
        // storage returns none for the asset.
        File result = storage.getAssetFile(asset, null);
        return result != null ? result : downloaded;
    }
}
