package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;

/**
 * Forwards play reason changes to the listener of the owning profile view, and shows the sound
 * toggle that turns the inline videos' sound on and off.
 */
public final class InlineSoundTogglePlugin extends ProgressPlugin {

    public final ProfileVideoView profileView;
    public final ScopeSnapshot injector;
    public final DrawableImageView toggleView;
    public final SoundTogglePressListener animationListener;
    /** While set, taps on the toggle do nothing. */
    public boolean toggleDisabled;

    public InlineSoundTogglePlugin(ProfileVideoView profileView, Context context) {
        super(context, null, 0);
        this.profileView = profileView;
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        this.toggleView = new DrawableImageView(context);
        SoundIconBinder.bind(((InlineVideoSoundSettings) ServiceLocator.getService(0, 32979, this.injector)).soundEnabled, false, this.toggleView, null);
        this.toggleView.setOnClickListener(new InlineSoundToggleListener(this));
        addView(this.toggleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        this.animationListener = new SoundTogglePressListener(this);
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
