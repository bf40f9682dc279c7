/*
 * Wraps one blocking file upload as a Runnable so that it can run on an executor and report to a
 * future. Whichever thread runs it blocks until the upload ends. The future then holds either the
 * upload handle or the UploadException.
 */
package app.livingroom;

import com.google.common.util.concurrent.SettableFuture;

public final class FacecastInterestUploadRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.facecast.commerce.buyer.FacecastCommerceInterestMutationHelper$2";
   public final FileUploadHelper uploadHelper;
   public final FileUploadSource file;
   public final SettableFuture future;

   public FacecastInterestUploadRunnable(FileUploadHelper uploadHelper, FileUploadSource file, SettableFuture future) {
      this.uploadHelper = uploadHelper;
      this.file = file;
      this.future = future;
   }

   @Override
   public final void run() {
      try {
         FileUploadHelper helper = this.uploadHelper;
         FileUploadSource source = this.file;
         // Default hashing is used, and the listener is null, so no progress callbacks are made.
         UploadBuilder builder = new UploadBuilder(HashMode.DEFAULT);
         UploadHandle handle = helper.upload(source, new UploadRequest(builder), null);
         this.future.set(handle);
      } catch (UploadException e) {
         // Failing the future passes the error to whoever is waiting on it, instead of letting it
         // escape the executor thread.
         this.future.setException(e);
      }

   }
}
