/*
 * Completes a transliteration request: a result is posted to the controller's main-thread handler,
 * and either outcome ends the performance marker that startRequest opened.
 */
package app.livingroom;

import android.os.Message;

public final class ModelLoadCallback implements ResultCallback6 {

   public final TransliterationController controller;


   public ModelLoadCallback(TransliterationController controller) {
      this.controller = controller;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      // Ends with the same code that cancelPendingRequest uses.
      this.controller.performanceLogger.markerEnd(15073281, (short) 4);
   }

   @Override
   public final void onSuccess(Object result) {
      // This runs on the controller's serial executor, so the result moves to the main looper
      // through a Message.
      TransliterationResult transliterationResult = (TransliterationResult) result;
      Message message = this.controller.handler.obtainMessage();
      message.obj = transliterationResult;
      this.controller.handler.sendMessage(message);
      this.controller.performanceLogger.markerEnd(15073281, (short) 2);
   }
}
