package app.livingroom;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class StickerTouchListener implements View.OnTouchListener {

  public final StickerView2 stickerView;
  // 1 = idle, 2 = pressed, 3 = moving
  public int touchState;

  public StickerTouchListener(StickerView2 stickerView2) {
    this.stickerView = stickerView2;
    this.touchState = 1;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    boolean validTouch;

    // Once a gesture is pressed or moving, the hit test is skipped. This lets a drag continue even
    // after the finger leaves the sticker.
    int state = touchState;
    switch (state) {
      case 2:
      case 3:
        validTouch = true;
        break;
      // While idle, the touch is hit-tested against bounds grown by stickerSize/2 on every side. A
      // size of 100 adds 50 px each way.
      default:
        // If the touch isn't on the scaled, rotated, translated sticker,
        // don't handle the event at all.
        Rect stickerBoundsRect = new Rect(
          stickerView.stickerBounds.left - (stickerView.stickerSize >> 1),
          stickerView.stickerBounds.top - (stickerView.stickerSize >> 1),
          stickerView.stickerBounds.right + (stickerView.stickerSize >> 1),
          stickerView.stickerBounds.bottom + (stickerView.stickerSize >> 1));
        float stickerRotationDegrees = stickerView.stickerRotation;
        int touchX = (int)motionEvent.getX();
        int touchY = (int)motionEvent.getY();

        // Rotate the touch point around the bounds' center into the sticker's
        // unrotated frame and test it against the axis-aligned bounds rect.
        int centerX = stickerBoundsRect.centerX();
        int centerY = stickerBoundsRect.centerY();
        double relativeX = (double)(touchX - centerX);
        double relativeY = (double)(touchY - centerY);
        double degrees = Math.toRadians((double)stickerRotationDegrees);
        double cosAngle = Math.cos(degrees);
        double sinAngle = Math.sin(degrees);
        
        // This is a rotation by the negative angle, which undoes canvas.rotate in dispatchDraw so
        // the point can be tested against unrotated bounds.
        double rotatedX = ((double)centerX + (relativeX * cosAngle + relativeY * sinAngle));
        double rotatedY = ((double)centerY + (-(relativeX * sinAngle - relativeY * cosAngle)));
        
        // Casting truncates toward zero, so points on the edge may shift by up to one pixel.
        int rotatedTouchX = (int)rotatedX;
        int rotatedTouchY = (int)rotatedY;
        
        validTouch = stickerBoundsRect.contains(rotatedTouchX, rotatedTouchY);
        break;
    }
    // Returning false leaves the event to the view's own onTouchEvent, and touchState stays as it
    // was.
    if (!validTouch) {
      return false;
    }
    // Every accepted event reaches all three detectors, so pan, pinch and rotate can act within
    // the same gesture.
    stickerView.gestureDetector.onTouchEvent(motionEvent);
    stickerView.scaleGestureDetector.onTouchEvent(motionEvent);
    stickerView.rotateGestureDetector.onTouchEvent(motionEvent);
    // Only down, up, cancel and move change the state. Any other action keeps
    // the current state.
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchState = 2;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        touchState = 1;
        break;
      case MotionEvent.ACTION_MOVE:
        touchState = 3;
        break;
      default:
        break;
    }
    return true;
  }
}
