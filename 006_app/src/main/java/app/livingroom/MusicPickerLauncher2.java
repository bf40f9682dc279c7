/*
 * Opens the music picker from the composer. It records a music session for the tap source, starts
 * the MusicPickerFlow, then asks the composer model holder to enter MUSIC_PICKER_MODE.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class MusicPickerLauncher2 {
   private static final Logger3 LOGGER;
   private ScopeSnapshot scope;
   private final WeakReference modelHolderRef;
   private final ComposerLogger sessionTracker;

   static {
      LOGGER = Logger3.forClass(MusicPickerLauncher2.class);
   }

   public MusicPickerLauncher2(InjectorContext injectorContext, ComposerModelHolder modelHolder, ComposerLogger sessionTracker) {
      this.scope = new ScopeSnapshot(1, injectorContext);
      Preconditions.checkNotNull(modelHolder);
      this.modelHolderRef = new WeakReference(modelHolder);
      this.sessionTracker = sessionTracker;
   }

   public final void openMusicPicker(Integer source) {
      ComposerLogger tracker = this.sessionTracker;
      CaptureAction action;
      // A source of 1 makes 1 - source zero and selects TAP_UEG_MUSIC_BUTTON. Any other value
      // selects MUSIC_STICKER, and a null source throws on intValue.
      if (1 - source.intValue() == 0) {
         action = CaptureAction.TAP_UEG_MUSIC_BUTTON;
      } else {
         action = CaptureAction.MUSIC_STICKER;
      }

      tracker.startMusicSession(action);
      ((MusicPickerFlow)ServiceLocator.getServiceAt(0, 49239, this.scope)).start();
      // The holder is read only after the session and the flow have started. So a collected holder
      // makes checkNotNull throw with both already begun.
      Object modelHolder = this.modelHolderRef.get();
      Preconditions.checkNotNull(modelHolder);
      ComposerEventDispatcher.dispatchEditingRequested((ComposerModelHolder)modelHolder, ComposerMode.MUSIC_PICKER_MODE, LOGGER);
   }
}
