/*
 * A FrameLayout holding a full-size SurfaceView that the user can drag with a finger. The
 * constructor picks a size and a top corner from the screen orientation. onTouchEvent then moves
 * the whole view so it follows the raw touch position.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public final class DraggablePreviewView extends FrameLayout {
   public float dragOffsetY;
   public float dragOffsetX;
   public SurfaceView surfaceView;

   public final SurfaceView getSurfaceView() {
      return this.surfaceView;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Actions 0, 1 and 2 are MotionEvent DOWN, UP and MOVE. On DOWN the gap between the view
      // position and the finger is stored; UP and MOVE place the view at the finger plus that gap.
      // Example: with the view at x 400 and the finger at raw x 500, the offset is -100, and a
      // move to 550 sets x to 450.
      switch(event.getAction()) {
      case 0:
         this.dragOffsetX = this.getX() - event.getRawX();
         this.dragOffsetY = this.getY() - event.getRawY();
         break;
      case 1:
      case 2:
         this.setX(event.getRawX() + this.dragOffsetX);
         this.setY(event.getRawY() + this.dragOffsetY);
         break;
      default:
      }

      // Returning true for every event claims the whole gesture, so later events keep coming to
      // this view.
      return true;
   }

   public DraggablePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      boolean landscape = false;
      // Configuration orientation 2 is landscape.
      if (this.getResources().getConfiguration().orientation == 2) {
         landscape = true;
      }

      int previewLength = this.getResources().getDimensionPixelSize(2132083031);
      int previewBreadth = this.getResources().getDimensionPixelSize(2132082828);
      android.widget.FrameLayout.LayoutParams params;
      // In landscape the two sizes swap and the view sits at the left (gravity 3) with a left
      // margin. In portrait it sits at the right (gravity 5) with a right margin of the same
      // dimension.
      if (landscape) {
         params = new android.widget.FrameLayout.LayoutParams(previewBreadth, previewLength, 3);
         params.leftMargin = this.getResources().getDimensionPixelSize(2132082740);
      } else {
         params = new android.widget.FrameLayout.LayoutParams(previewLength, previewBreadth, 5);
         params.rightMargin = this.getResources().getDimensionPixelSize(2132082740);
      }

      params.topMargin = this.getResources().getDimensionPixelSize(2132082740);
      this.setLayoutParams(params);
      this.surfaceView = new SurfaceView(this.getContext());
      // -1 by -1 is MATCH_PARENT, so the surface fills the draggable frame.
      android.widget.FrameLayout.LayoutParams surfaceParams = new android.widget.FrameLayout.LayoutParams(-1, -1);
      this.addView(this.surfaceView, surfaceParams);
   }
}
