/*
 * Forwards full-screen transition events. Each start or transition notifies the interstitial
 * controller with the origin and, if the shared reference holds a callback, passes the state to it
 * and then flushes the dispatcher. The end of a transition does nothing.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public final class FullScreenTransitionListener implements FullScreenListener2 , TransitionCallback  {

   private final PlayerOrigin playerOrigin;
   private final InterstitialController2 interstitialController;

   /**
    * Read on every event, so the owner can replace or clear the callback at any time; a cleared
    * reference skips both the callback and the flush.
    */
   private final AtomicReference callbackReference;

   private final EventDispatcher eventDispatcher;


   public FullScreenTransitionListener(PlayerOrigin pPlayerOrigin, InterstitialController2 pInterstitialController, AtomicReference pCallback, EventDispatcher pEvDispatcher) {

      this.playerOrigin = pPlayerOrigin;
      this.interstitialController = pInterstitialController;
      this.callbackReference = pCallback;
      this.eventDispatcher = pEvDispatcher;
   }


   @Override
   public final void onTransitionStarted(PlayReason reason, PlayerState pState) {
      this.onTransition(pState);
   }

   @Override
   public final void onTransitionEnded(PlayReason reason) {
   }

   @Override
   public final void onTransition(PlayerState pState) {
      // The controller is told before the null check, so it hears every event even when there is
      // no callback.
      this.interstitialController.onPlayerEvent(this.playerOrigin);
      TransitionCallback callback = (TransitionCallback)this.callbackReference.get();
      if(callback != null) {
         callback.onTransition(pState);
         this.eventDispatcher.flushTransition();
      }

   }
}
