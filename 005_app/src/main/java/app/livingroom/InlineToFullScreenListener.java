package app.livingroom;

public final class InlineToFullScreenListener implements FullScreenListener2 {

   public final PersistentState persistentState;


   public InlineToFullScreenListener(PersistentState pPersistentState) {

      this.persistentState = pPersistentState;
   }

   /**
    * Moves the inline player to the transition position, and when the state is playing also
    * resumes playback there. Nothing happens when the persistent state is null.
    */
   @Override
   public final void onTransitionStarted(PlayReason reason, PlayerState pState) {
      if(this.persistentState != null) {
         RichVideoPlayer richVideoPlayer = this.persistentState.getPlayerView().getRichVideoPlayer();
         richVideoPlayer.seekWithReason(pState.positionMs, PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
         if(!pState.paused) {
            richVideoPlayer.seekWithReason(pState.positionMs,  PlayReason.BY_INLINE_FULLSCREEN_TRANSITION);
            richVideoPlayer.play(PlayReason.BY_INLINE_FULLSCREEN_TRANSITION, pState.positionMs);
         }

      }
   }

   @Override
   public final void onTransitionEnded(PlayReason reason) {
   }
}
