/*
 * Runs one download on the thread that executes it and tells the callback the outcome once,
 * whether download returns or throws IOException.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * One download of effect assets; its callback gets the files or the failure.
 */
public final class AssetDownloadTask implements Runnable {
    public final AssetDownloader downloader;
    public final List<ARRequestAsset> assets;
    public final EffectAssetCallback callback;

    public AssetDownloadTask(AssetDownloader downloader, List<ARRequestAsset> assets, EffectAssetCallback callback) {
        this.downloader = downloader;
        this.assets = assets;
        this.callback = callback;
    }

    @Override
    public final void run() {
        List<File> files;
        try {
            files = this.downloader.download(this.assets);
        } catch (IOException e) {
            this.callback.onFailure(e);
            return;
        }
        // This call sits after the try, so anything thrown from onSuccess can never also lead to
        // onFailure being called.
        this.callback.onSuccess(files);
    }
}
