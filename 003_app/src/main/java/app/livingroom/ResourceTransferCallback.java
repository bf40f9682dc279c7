/*
 * Transfer callbacks for prepare, byte progress, finish, failure and cancel.
 */
package app.livingroom;

public interface ResourceTransferCallback {
   void onCancelled();

   void onFailure(Throwable error);

   void onFinished();

   void onPrepared();

   void onProgress(long bytes);
}
