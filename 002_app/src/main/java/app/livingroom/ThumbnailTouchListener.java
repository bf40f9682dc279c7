/*
 * Dims a thumbnail's image while its remove button is held and restores it afterwards, keeping the
 * pressed flag on the thumbnail. Every path returns false, so the touch is not consumed and the
 * button's click handling still runs.
 */
package app.livingroom;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

public final class ThumbnailTouchListener implements View.OnTouchListener {
  public final ImagePickerThumbnail thumbnail;

  public ThumbnailTouchListener(ImagePickerThumbnail thumbnail) {
    this.thumbnail = thumbnail;
  }

  /**
   * Accepts alpha in 0..255 and rejects anything else. From API 16 it sets the image alpha.
   * Earlier versions convert to a 0..1 ratio, 128 giving about 0.502, and apply it as view alpha
   * from API 11 or otherwise as a zero-length animation that keeps its end state.
   */
  private static void setViewAlpha(ImageView view, int alpha) {
    Checks.checkArgument(alpha >= 0 && alpha <= 255);
    if (Build.VERSION.SDK_INT >= 16) {
      view.setImageAlpha(alpha);
    } else {
      float ratio = (float)alpha / 255.0F;
      Checks.checkArgument(ratio >= 0.0F && ratio <= 1.0F);
      if (Build.VERSION.SDK_INT >= 11) {
        view.setAlpha(ratio);
      } else {
        AlphaAnimation anim = new AlphaAnimation(ratio, ratio);
        anim.setDuration(0L);
        anim.setFillAfter(true);
        view.startAnimation(anim);
      }
    }
  }

  // Dims the image while the remove button is pressed and restores it on release or cancel.
  @Override
  public final boolean onTouch(View button, MotionEvent event) {
    // Action 0 is ACTION_DOWN, which dims the image to half alpha, 128.
    if (event.getAction() == 0) {
      this.thumbnail.pressed = true;
      setViewAlpha(this.thumbnail.draweeView, 128);
    } else {
      // 1 is ACTION_UP and 3 is ACTION_CANCEL. Any other action while pressed, such as a move,
      // leaves the image dimmed.
      if (this.thumbnail.pressed && (event.getAction() == 3 || event.getAction() == 1)) {
        this.thumbnail.pressed = false;
        setViewAlpha(this.thumbnail.draweeView, 255);
        return false;
      }

      // When not pressed, any action other than down restores full alpha.
      if (!this.thumbnail.pressed) {
        setViewAlpha(this.thumbnail.draweeView, 255);
        return false;
      }
    }

    return false;
  }
}
