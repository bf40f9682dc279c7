package app.livingroom;

import android.content.Context;

/**
 * Forwards play reason changes to the listener of the owning profile view.
 */
public final class InlineSoundTogglePlugin extends ProgressPlugin {

    public final ProfileVideoView profileView;

    public InlineSoundTogglePlugin(ProfileVideoView profileView, Context context) {
        super(context, null, 0);
        this.profileView = profileView;
    }

  @Override
  public void onPlayReasonChanged(PlayReason playReason) {
      super.onPlayReasonChanged(playReason);
      PlayReasonListener outer = profileView.inlineSoundSettingListener;
      // The listener must be set before any play reason change; a null listener throws
      // NullPointerException.
      outer.onPlayReasonChanged(playReason);
  }
}
