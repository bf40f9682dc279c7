/*
 * A toggle panel of three checkable views, all checked at start, each with its own change
 * listener. refreshToggleText adjusts visibility and labels from the cameraChecked and micChecked
 * flags. notifyListener turns the share button on or off from the visible toggles. update sets the
 * mic and camera toggles directly.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CameraFlipToggleView extends ToggleContainerView {

  public ComposerLogger3 statusController = ComposerLogger3.get(ServiceLocator.get(getContext()));

  public boolean cameraChecked;
  public CheckableView cameraToggle;
  public boolean micChecked;
  public CheckableView micToggle;
  public CheckableView audienceToggle;
  public ShareStateListener listener;

  public CameraFlipToggleView(Context context) {
    this(context, null);
  }

  public CameraFlipToggleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((BaseLinearLayout)this).setContentView(2132214421);
    this.cameraToggle = (CheckableView) ViewFinder2.find(this, 2131298737);
    this.micToggle = (CheckableView) ViewFinder2.find(this, 2131298738);
    this.audienceToggle = (CheckableView) ViewFinder2.find(this, 2131298730);

    cameraToggle.setChecked(true);
    this.micToggle.setChecked(true);
    this.audienceToggle.setChecked(true);
    this.micToggle.setOnCheckedChangeListener(new MicToggleCheckedListener(this));
    this.cameraToggle.setOnCheckedChangeListener(new CameraToggleCheckedListener(this));
    this.audienceToggle.setOnCheckedChangeListener(new AudienceToggleCheckedListener(this));
  }

  public static void refreshToggleText(CameraFlipToggleView target) {

    // With cameraChecked set, the camera toggle is hidden and the mic label depends on micChecked.
    // With only micChecked set, both toggles get new labels. With neither set, nothing changes.
    if (target.cameraChecked) {
      // A hidden camera toggle no longer counts in notifyListener.
      target.cameraToggle.setVisibility(View.GONE);

      if (!target.micChecked) {
        target.micToggle.setText(2131824597);
      } else {
        target.micToggle.setText(2131824593);
      }
    } else if (target.micChecked) {
      target.cameraToggle.setText(2131824594);
      target.micToggle.setText(2131824595);
    }
  }

  /**
   * Example: with the camera toggle hidden, an unchecked mic toggle disables sharing even if the
   * camera toggle is still checked.
   */
  public final void notifyListener() {
    // Sharing is possible while any visible toggle is checked
    boolean shareEnabled = (this.micToggle.getVisibility() == View.VISIBLE && this.micToggle.isChecked())
        || (this.cameraToggle.getVisibility() == View.VISIBLE && this.cameraToggle.isChecked());
    // listener is not assigned in the constructor, so setListener must run before this method or
    // the call throws NullPointerException.
    ShareStateListener shareToggleListener = this.listener;
    if (shareEnabled) {
      shareToggleListener.enableShareButton();
    } else {
      shareToggleListener.disableShareButton();
    }
  }

  /** Checks the timeline toggle for posting and the story toggle for sharing to the story. */
  public final void update(boolean postEnabled, boolean storyEnabled) {
    this.micToggle.setChecked(postEnabled);
    this.cameraToggle.setChecked(storyEnabled);
  }

  public void setListener(ShareStateListener shareToggleListener) {
    this.listener = shareToggleListener;
  }
}
