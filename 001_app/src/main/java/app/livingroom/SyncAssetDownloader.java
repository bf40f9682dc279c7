/*
 * Downloads each requested asset in turn through effectManagerHelper on the calling thread,
 * keeping the files in the order of the assets. The first IOException is reported with the asset's
 * url and then rethrown, which ends the loop.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Downloads effect assets on the calling thread; a failed download is reported before it is thrown on. */
public final class SyncAssetDownloader extends AssetDownloader {
    public final EffectManagerHelper effectManagerHelper;
    public final TimeSource timeSource;
    public final ErrorReportingHelper errorReporter;

    public SyncAssetDownloader(EffectManagerHelper effectManagerHelper, TimeSource timeSource, ErrorReportingHelper errorReporter) {
        // A direct executor runs whatever the superclass submits on the thread that submits it.
        super(MoreExecutors.directExecutor());
        this.effectManagerHelper = effectManagerHelper;
        this.timeSource = timeSource;
        this.errorReporter = errorReporter;
    }

    @Override
    public List<File> download(List<ARRequestAsset> assets) throws IOException {
        List<File> files = new ArrayList<>();
        for (ARRequestAsset asset : assets) {
            try {
                files.add(effectManagerHelper.download(asset));
            } catch (IOException e) {
                errorReporter.report("SyncAssetDownloader", "Download failed: " + asset.url, e);
                // Assets after the failed one are not fetched, and the files already fetched are
                // not returned.
                throw e;
            }
        }
        return files;
    }
}
