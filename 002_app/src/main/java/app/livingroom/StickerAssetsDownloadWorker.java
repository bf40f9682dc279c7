/*
 * Conditional background task that downloads assets for the user's downloaded sticker packs and
 * waits for the whole chain to finish. It first records a start time and clears the completion
 * time in the download manager's preferences. It then fetches packs and stickers without checking
 * the server and passes the result to StickerPackFetchCallback, which starts an asset download or
 * records completion. ResultMapper transforms the outcome. Cancellations are only logged; other
 * failures are also reported.
 */
package app.livingroom;

import android.os.Bundle;
import android.util.Log;

import com.facebook.stickers.service.FetchStickerPacksAndStickersParams;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class StickerAssetsDownloadWorker implements ConditionalWorkerTask {

  private final StickerDownloadManager stickerDownloader;
  private final BackgroundErrorReporter errorReporter;

  private StickerAssetsDownloadWorker(
      BackgroundErrorReporter backgroundErrorReporter, StickerDownloadManager downloader) {
    this.errorReporter = backgroundErrorReporter;
    this.stickerDownloader = downloader;
  }

  public static final StickerAssetsDownloadWorker create(InjectorContext injectorContext) {
    return new StickerAssetsDownloadWorker(
        BackgroundErrorReporter.getInstance(injectorContext),
        StickerDownloadManager.getInstance(injectorContext));
  }

  @Override
  public final boolean runWork(ConditionalWorkerRunner conditionalWorkerRunner) {
    boolean workDone = false;
    try {
      if (conditionalWorkerRunner.areRequiredStatesMet()) {
        StickerDownloadManager stickerDownloadManager = this.stickerDownloader;
        // The start is recorded before any fetch, so an interrupted run leaves a start time with
        // no completion time. StickerPackFetchCallback writes the completion time and removes the
        // start time once nothing remains to download.
        PrefsEditor edit = stickerDownloadManager.sharedPrefs.edit();
        edit.remove(StickerDownloadManager.DOWNLOAD_COMPLETED_AT_KEY);
        edit.putLong(StickerDownloadManager.DOWNLOAD_STARTED_AT_KEY, stickerDownloadManager.clock.now());
        edit.commit();
        // Only packs of the downloaded type are fetched, and the server is not asked to refresh
        // them.
        FetchStickerPacksAndStickersParams params =
            new FetchStickerPacksAndStickersParams(StickerPackType.DOWNLOADED_PACKS,
                                                   DataFreshness.DO_NOT_CHECK_SERVER);

        Bundle bundle = new Bundle();
        bundle.putParcelable("fetchStickerPacksAndStickersParams", params);

        // The fetch result goes to StickerPackFetchCallback on the manager's executor, which
        // either starts a pack download or returns an immediate success. The mapper then runs on
        // the direct executor, on whichever thread completed the previous step.
        ListenableFuture future = FutureChain.transform(
            FutureChain.transformAsync(
                stickerDownloadManager
                    .operationFactory
                    .newInstance("fetch_sticker_packs_and_stickers",
                                 bundle, 1)
                    .start(),
                new StickerPackFetchCallback(stickerDownloadManager),
                stickerDownloadManager.executor),
            new ResultMapper(),
            MoreExecutors.directExecutor());
        if (future != null) {
          // Blocks until the whole chain finishes. Errors from the fetch, the callback or the
          // download surface here as ExecutionException.
          Uninterruptibles.getUninterruptibly(future);
        }
        workDone = true;
      }
    } catch (ExecutionException exc) {
      Log.e("StickersAssetsDownloadBackgroundTaskConditionalWorker", "ExecutionException in running GeneratedStickersAssetsDownloadBackgroundTaskConditionalWorker", exc);
      this.errorReporter.reportError("GeneratedStickersAssetsDownloadBackgroundTaskConditionalWorker", exc);
    } catch (CancellationException exc) {
      Log.e("StickersAssetsDownloadBackgroundTaskConditionalWorker", "CancellationException in running GeneratedStickersAssetsDownloadBackgroundTaskConditionalWorker", exc);
    } catch (Exception exc) {
      Log.e("StickersAssetsDownloadBackgroundTaskConditionalWorker", "Error in running GeneratedStickersAssetsDownloadBackgroundTaskConditionalWorker", exc);
      this.errorReporter.reportError("GeneratedStickersAssetsDownloadBackgroundTaskConditionalWorker", exc);
    }
    return workDone;
  }
}
