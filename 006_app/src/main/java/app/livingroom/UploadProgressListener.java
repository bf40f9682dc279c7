/*
 * Reports upload progress for one operation by posting UploadProgressEvent on the event bus. The
 * start, pause, success and failure callbacks do nothing.
 */
package app.livingroom;

import com.facebook.photos.upload.operation.UploadOperation;

public final class UploadProgressListener implements FileUploadListener {
   private final EventBus eventBus;
   private final UploadOperation operation;

   public UploadProgressListener(EventBus eventBus, UploadOperation operation) {
      this.eventBus = eventBus;
      this.operation = operation;
   }

   public final void onFailure(UploadException exception) {
   }

   public final void onPause() {
   }

   public final void onProgress(float progress) {
      ((BaseEventBus) this.eventBus).post(new UploadProgressEvent(this.operation, VisibilityState2.DEFAULT, 100.0F * progress));
   }

   public final void onStart() {
   }

   public final void onSuccess(UploadHandle handle) {
   }
}
