/*
 * Turns the upload manager's asynchronous job into one blocking call. The job is enqueued, then
 * awaited, and the handle is returned. Any UploadException reaches the caller.
 */
package app.livingroom;

import com.facebook.photos.upload.manager.UploadManager;

public final class FileUploadHelper {
   private final UploadManager manager;

   public FileUploadHelper(UploadManager manager) {
      this.manager = manager;
   }

   public final UploadHandle upload(FileUploadSource source, UploadRequest request, FileUploadListener listener) throws UploadException {
      UploadJob job = this.manager.enqueue(source, request, listener);
      return this.manager.await(job);
   }
}
