/*
 * Runs a blocking file upload as a Runnable and completes a settable future with the handle. If
 * the upload fails, the future is failed instead.
 */
package app.livingroom;

import com.google.common.util.concurrent.SettableFuture;

public final class MemorialContactUploadRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.timeline.legacycontact.MemorialContactClient$9";
   public final FileUploadHelper uploadHelper;
   public final FileUploadSource file;
   public final SettableFuture future;

   public MemorialContactUploadRunnable(FileUploadHelper uploadHelper, FileUploadSource file, SettableFuture future) {
      this.uploadHelper = uploadHelper;
      this.file = file;
      this.future = future;
   }

   @Override
   public final void run() {
      try {
         FileUploadHelper helper = this.uploadHelper;
         FileUploadSource source = this.file;
         UploadBuilder builder = new UploadBuilder(HashMode.DEFAULT);
         UploadHandle handle = helper.upload(source, new UploadRequest(builder), null);
         this.future.set(handle);
      } catch (UploadException e) {
         // Only the message is kept: the future fails with a new plain Throwable, so callers see
         // neither the UploadException type nor its stack.
         this.future.setException(new Throwable(e.getMessage()));
      }

   }
}
