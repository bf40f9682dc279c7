/*
 * Shows the share dialog through the host's fragment manager under the tag
 * live_video_share_dialog, the same tag GamingVideoShareCallback looks up to close an earlier
 * dialog before posting this.
 */
package app.livingroom;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

/** Runnable that shows the live video share dialog. */

public final class ShareDialogRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.feed.video.fullscreen.FacecastShareClipEventSubscriber$1$1";
  public final FacecastShareDialog dialog;
  public final FragmentHostProvider host;

  public ShareDialogRunnable(FacecastShareDialog dialog, FragmentHostProvider host) {
    this.dialog = dialog;
    this.host = host;
  }

  @Override
  public void run() {
    dialog.show(
      host.getFragmentHost().getFragmentManager(),
      "live_video_share_dialog",
      true);
  }
}
