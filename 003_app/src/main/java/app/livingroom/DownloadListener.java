/*
 * Receives download events: start, each resource, completion and error.
 */
package app.livingroom;

public interface DownloadListener {
   void onComplete();

   void onError(Throwable error);

   void onResource(DodResourceState resource);

   void onStart();
}
