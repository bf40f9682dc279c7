/*
 * Sends a memory-timeout notification for a fetch controller when a scheduled timeout fires,
 * unless that timeout was superseded.
 */
package app.livingroom;

public final class FetchControllerTimeoutRunnable
   implements Runnable
{
 public static final String __redex_internal_original_name = "com.facebook.fetchcontroller.FetchControllerImpl$1";
 
 public final FetchControllerImpl controller;
 
 public FetchControllerTimeoutRunnable(FetchControllerImpl controller) {
   this.controller = controller;
 }
 
 @Override
 public final void run() {
   FetchControllerImpl fetchController = this.controller;
   synchronized (fetchController.lock) {
     // Only the timeout currently recorded on the controller acts; a replaced or cleared one finds
     // a different value here and does nothing. Clearing the field before notifying marks this
     // timeout as used.
     if (fetchController.pendingTimeout == this) {
       TraceSection.beginSection("runTimeout");
       try {
         fetchController.pendingTimeout = null;
         FetchControllerImpl.logState(fetchController);
         FetchControllerImpl.postProcessAndNotify(fetchController, FetchReason.MEMORY_TIMEOUT, fetchController.listeners);
       } finally {
         TraceSection.endSection();
       }
     }
   }
  }
}
