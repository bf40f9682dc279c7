/*
 * Runs after a sticker pack fetch and decides whether any pack still needs its assets downloaded.
 * It walks the packs in order and starts an asset download for the first pack that has a sticker
 * missing its local assets. If no pack needs one, it records the completion time, clears the start
 * time and returns an immediate success. A failed fetch rethrows the operation's error.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.common.util.TriState;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerPack;
import com.facebook.stickers.service.FetchStickerPacksAndStickersResult;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;

public final class StickerPackFetchCallback implements AsyncTransform {
  public final StickerDownloadManager downloader;

  public StickerPackFetchCallback(StickerDownloadManager stickerDownloadManager) {
    this.downloader = stickerDownloadManager;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    OperationResult result = (OperationResult) obj;
    // An unsuccessful result skips the whole scan and rethrows its error, so the chained future
    // completes with a failure.
    if (result.success) {
      FetchStickerPacksAndStickersResult fetchResult =
          (FetchStickerPacksAndStickersResult) result.getResultData();
      Iterator it = ((ImmutableList) fetchResult.stickerPacks).iterator();
      while (it.hasNext()) {
        StickerPack stickerPack = (StickerPack) it.next();
        ImmutableList immutableList = (ImmutableList) fetchResult.stickersByPackId.get(stickerPack.id);
        StickerDownloadManager stickerDownloadManager = this.downloader;
        boolean hasStickers = false;
        Iterator it2 = immutableList.iterator();
        while (true) {
          if (!it2.hasNext()) {
            break;
          }
          Sticker sticker = (Sticker) it2.next();
          boolean needsDownload = false;
          // A sticker with a local large asset needs nothing; the medium check below runs only
          // when that copy is missing.
          Uri localUri = stickerDownloadManager.assetCache.fileCache.getLocalLargeUri(sticker);
          if (localUri == null) {
            StickerAssetCacheHolder stickerAssetCacheHolder = stickerDownloadManager.assetCache;
            // A sticker with a medium asset that is not stored locally yet still needs its assets.
            if ((stickerAssetCacheHolder.fileCache.getMediumUri(sticker) != null
                    && stickerAssetCacheHolder.fileCache.getLocalMediumUri(sticker) == null
                    ? TriState.YES : TriState.NO) != TriState.NO) {
              needsDownload = true;
            }
          }
          if (needsDownload) {
            hasStickers = true;
            // One sticker needing assets is enough to mark the whole pack, so the scan of its
            // stickers stops early.
            break;
          }
        }
        if (hasStickers) {
          Bundle bundle = new Bundle();
          bundle.putParcelable("stickerPack", stickerPack);
          // Returning here starts at most one pack download per call; the packs after it in the
          // list are not examined.
          return this.downloader
              .operationFactory
              .newInstance(
                  "download_sticker_pack_assets", bundle, 1, StickerDownloadManager.DOWNLOAD_CONTEXT)
              .start();
        }
      }
      // Reached only when no pack needs assets: the completion time is set from the manager's
      // clock and the start time is removed.
      StickerDownloadManager stickerDownloadManager2 = this.downloader;
      PrefsEditor edit = stickerDownloadManager2.sharedPrefs.edit();
      edit.remove(StickerDownloadManager.DOWNLOAD_STARTED_AT_KEY);
      edit.putLong(StickerDownloadManager.DOWNLOAD_COMPLETED_AT_KEY, stickerDownloadManager2.clock.now());
      edit.commit();
      return FutureCallbacks.immediateFuture(OperationResult.SUCCESS);
    }
    // Guava's propagate rethrows unchecked errors as they are and wraps checked ones in a
    // RuntimeException.
    throw Throwables.propagate(result.errorThrowable);
  }
}
