package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Downloads effect assets to local files; downloads are run on its executor.
 */
public abstract class AssetDownloader {
    public final Executor executor;

    protected AssetDownloader(Executor executor) {
        this.executor = executor;
    }

    /** Downloads the assets, answering their files in the same order. */
    public abstract List<File> download(List<ARRequestAsset> assets) throws IOException;
}
