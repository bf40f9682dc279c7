/*
 * Main-thread handler that, on message code 1, reads the video id from the pill state's target and
 * refreshes the pill when its filter accepts that id.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that refreshes the pill state when the target's video passes the filter.
 */
public final class VideoCheckHandler extends Handler {

  /**
   * A weak reference, so this handler does not by itself keep the PillState reachable.
   */
  private final WeakReference<PillState> controllerRef;

  public VideoCheckHandler(PillState pillState) {
    this.controllerRef = new WeakReference<>(pillState);
  }

  @Override
  public final void handleMessage(Message message) {
    PillState pillState = this.controllerRef.get();
    // The subtraction test passes only when message.what is 1; other codes and a collected
    // PillState are ignored.
    if (pillState != null && 1 - message.what == 0) {

      String videoId = null;
      boolean matchedVideo = false;

      // A missing filter, target reference or target leaves matchedVideo false.
      if (pillState.filter != null && pillState.targetRef != null && pillState.targetRef.get() != null) {
        if (pillState.targetRef.get() instanceof RichVideoPlayerHolder) {
          videoId = ((RichVideoPlayerHolder) pillState.targetRef.get()).getVideoId();
        } else if (pillState.targetRef.get() instanceof AttachedVideoOwner) {
          AttachedVideoStateKey key = ((AttachedVideoOwner) pillState.targetRef.get()).getAttachedVideoStateKey();
          if (key != null) {
            videoId = key.videoId;
          }
        }

        // overrideVideoId, when set, is checked instead of the target's id; a non-null filter
        // result counts as a match.
        matchedVideo = (pillState.overrideVideoId == null
            ? pillState.filter.apply(videoId) : pillState.filter.apply(pillState.overrideVideoId)) != null;
      }

      if (matchedVideo) {
        pillState.refresh(true);
      }
    }
  }
}
