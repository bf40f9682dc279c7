/*
 * Runs a blocking upload of one photo file as a Runnable and hands the result to a settable
 * future. A successful upload sets the future to the UploadHandle. An UploadException instead
 * fails the future with that same exception, which waiting callers can inspect.
 */
package app.livingroom;

import com.google.common.util.concurrent.SettableFuture;

public final class FreddieMessengerPhotoUploadRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.mutators.uploaders.FreddieMessengerPhotoMessageUploader$1";
   public final FileUploadHelper uploadHelper;
   public final FileUploadSource file;
   public final SettableFuture future;

   public FreddieMessengerPhotoUploadRunnable(FileUploadHelper uploadHelper, FileUploadSource file, SettableFuture future) {
      this.uploadHelper = uploadHelper;
      this.file = file;
      this.future = future;
   }

   @Override
   public final void run() {
      try {
         FileUploadHelper helper = this.uploadHelper;
         FileUploadSource source = this.file;
         // Default hashing is used, and the listener is null, so nothing reports progress while
         // the call blocks.
         UploadBuilder builder = new UploadBuilder(HashMode.DEFAULT);
         UploadHandle handle = helper.upload(source, new UploadRequest(builder), null);
         this.future.set(handle);
      } catch (UploadException e) {
         this.future.setException(e);
      }

   }
}
