/*
 * Reacts only to the player's prepared callback for a CountdownController and ignores the other
 * playback callbacks. When a trim is pending and the session is ready, it sets the picker step to
 * 2, clears both trim flags, hands the listener the trim start and then reports a pause. When the
 * session is not ready and no pending session exists, it shows the trim tray. Nothing happens when
 * no trim is pending.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.VideoTrimParams;

public final class VideoTrimListener implements PlaybackListener {

  public final CountdownController trimController;

  public VideoTrimListener(CountdownController j) {
    trimController = j;
  }

  @Override
  public final void onPlaybackResumed() {
  }

  @Override
  public final void onPlaybackPrepared() {
    CountdownController trim = trimController;
    if (trim.trimPending) {
      if (CountdownController.getSession(trim).isReady) {
        ((MusicPickerFlow) ServiceLocator.get(5, 49239, trimController.injector)).setStep((short) 2);

        CountdownController countdownController = trimController;
        countdownController.trimReady = false;
        countdownController.trimPending = false;

        MusicTrayListener trayListener = countdownController.trayListener;

        Object obj = countdownController.composerRef.get();
        Preconditions4.checkNotNull(obj);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel();

        // Follows the same rule as MusicEditingBottomTrayController.getTrimStartMs: 0 in preview
        // mode or without a trim start. It also yields 0 when the trim params are null.
        int trimStart = 0;
		    if (!ComposerEventDispatcher.isPreviewMode(model)) {
          VideoTrimParams trimParams = InspirationAudioHelper.getVideoParams(model).trimParams;
          if (trimParams != null) {
            trimStart = 0;
            if (VideoTrimUtil.hasTrimStart(trimParams)) {
                trimStart = trimParams.A01;
            }
          }
        }

        trayListener.setTrimStart(trimStart);

        // The pause is reported only after setTrimStart, so the listener already holds the new
        // trim start when it handles it.
        trimController.trayListener.onPlaybackPaused();
      } else if (CountdownController.getPendingSession(trimController) == null) {
        ((TrimTrayController) ServiceLocator.get(4, 33230, trimController.injector)).show();
      }
    }
  }

	@Override
  public final void onPlaybackError() { }

  @Override
  public final void onPlaybackSeeked() { }

  @Override
  public final void onPlaybackStarted() { }

  @Override
	public final void onPlaybackStopped() { }
}
