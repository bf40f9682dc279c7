/*
 * Never consumes a touch by itself: the result is false unless forwarding is on and the forwarded
 * listener returns true.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

// Reports touches to the quick-send controller and forwards them to the controller's listener when enabled
public final class TouchInterceptListener implements View.OnTouchListener {
  public final AnnouncementController controller;

  public TouchInterceptListener(AnnouncementController controller) {
    this.controller = controller;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    FanFundingQuickSendViewController quickSendController =
        (FanFundingQuickSendViewController) ServiceLocator.get(16, 25098, this.controller.injector);
    // The quick-send event goes out on every touch while that view is visible, whatever the
    // interception flag below says.
    if (quickSendController.visible) {
      quickSendController.eventBus.post(new ViewerTouchEvent());
    }

    if (this.controller.interceptTouches && this.controller.touchListener != null) {
      return this.controller.touchListener.onTouch(view, motionEvent);
    }

    return false;
  }
}
