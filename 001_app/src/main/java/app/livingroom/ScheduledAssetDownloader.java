/*
 * Downloads a list of effect assets through the effect manager helper, one at a time in list
 * order, and returns the files in that same order. The executor is handed to the base class.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/** Downloads effect assets one after another; its downloads are run on the download executor. */
public final class ScheduledAssetDownloader extends AssetDownloader {
    public final EffectManagerHelper effectManagerHelper;
    public final TimeSource timeSource;

    public ScheduledAssetDownloader(EffectManagerHelper effectManagerHelper, ExecutorService downloadExecutor, TimeSource timeSource) {
        super(downloadExecutor);
        this.effectManagerHelper = effectManagerHelper;
        this.timeSource = timeSource;
    }

    @Override
    public List<File> download(List<ARRequestAsset> assets) throws IOException {
        List<File> files = new ArrayList<>();
        for (ARRequestAsset asset : assets) {
            // Each download runs on the calling thread in turn; the first IOException ends the
            // loop, and none of the files already fetched are returned.
            files.add(effectManagerHelper.download(asset));
        }
        return files;
    }
}
