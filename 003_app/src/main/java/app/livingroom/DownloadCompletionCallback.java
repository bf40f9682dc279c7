/*
 * Connects download service callbacks to a waiting thread. Each terminal callback records any
 * failure in the shared error list and counts down the latch, so a caller blocked on the latch can
 * inspect the errors afterward. On success the downloaded file is unlinked from the service and
 * renamed onto the destination.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.downloadservice.DownloadServiceCallback;
import com.facebook.downloadservice.DownloadServiceFile;
import com.facebook.downloadservice.DownloadServiceSummary;
import com.facebook.tigon.TigonError;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class DownloadCompletionCallback implements DownloadServiceCallback {
   public final OtaUpdateDownloader downloader;
   public final File destination;
   public final List errors;
   public final CountDownLatch latch;

   public DownloadCompletionCallback(OtaUpdateDownloader downloader, File destination, List errors, CountDownLatch latch) {
      this.downloader = downloader;
      this.destination = destination;
      this.errors = errors;
      this.latch = latch;
   }

   /**
    * Builds one message from the error's analytics detail and the summary's sizes, attempts, free
    * space and duration. The error is listed and the latch released before the downloader's error
    * reporter is called.
    */
   public final void onError(TigonError error, DownloadServiceSummary summary) {
      String message = StringFormatUtil.formatStrLocaleSafe("TigonError: %s, Summary: File length - %d, Get Content Length - %d, Num attempts - %d, File system free - %d, Duration - %d ms", error.mAnalyticsDetail, summary.getFileLength(), summary.getContentLength(), summary.getNumAttempts(), summary.getFileSystemFree(), summary.getDurationMillis());
      this.errors.add(new IOException(message));
      this.latch.countDown();
      ((ErrorReporter7)this.downloader.errorReporter.get()).reportError("OTAUpdateDownloadService error", message);
   }

   public final void onFinished(DownloadServiceFile file, DownloadServiceSummary summary) {
      file.unlink();
      File downloaded = new File(file.getFilePath());
      // Fails when the file is missing, empty, or cannot be renamed. The checks short-circuit, so
      // no rename is tried for an empty file. The latch is released either way.
      if (!downloaded.exists() || downloaded.length() == 0L || !downloaded.renameTo(this.destination)) {
         this.errors.add(new IOException("File from DownloadService is empty"));
      }

      summary.getFileLength();
      summary.getContentLength();
      summary.getNumAttempts();
      summary.getFileSystemFree();
      summary.getResumable();
      summary.getDurationMillis();
      this.latch.countDown();
   }

   public final void onProgress(long downloaded, long total) {
   }
}
