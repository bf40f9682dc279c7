/*
 * One-shot layout listener added by ChannelFeedViewController.clearPlayback. On the next global
 * layout it removes itself, works out the visible screen height and scans the RecyclerView's
 * children in order; the first CenterableView the center-target function maps to Boolean.TRUE
 * yields an offset that centers it, which goes to the scroll function.
 */
package app.livingroom;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.common.base.Function;

public final class VideoCenteringLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final BaseRecyclerView recyclerView;
  public final Function centerTargetFunction;
  public final Function<Integer, Void> scrollFunction;

  public final ChannelFeedViewController channelFeedController;

  public VideoCenteringLayoutListener(
          ChannelFeedViewController channelFeedController,
          BaseRecyclerView recyclerView,
          Function centerTargetFunction,
          Function<Integer, Void> scrollFunction) {
    this.channelFeedController = channelFeedController;
    this.recyclerView = recyclerView;
    this.centerTargetFunction = centerTargetFunction;
    this.scrollFunction = scrollFunction;
  }

  @Override
  public void onGlobalLayout() {
    // Removing itself first makes the listener run once; below API 16 only the older
    // removeGlobalOnLayoutListener name exists.
    if (Build.VERSION.SDK_INT < 16) {
      recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    } else {
      recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    // Height left for content: screen height minus the status bar height.
    int screenHeight = ((ScreenMetrics2) ServiceLocator.getService(
            6, 10249, channelFeedController.injector))
            .getScreenHeight() - InsetsHolder.getStatusBarHeight(channelFeedController.context.getResources(), channelFeedController.window);
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      View child = recyclerView.getChildAt(i);
      if (child instanceof CenterableView) {
        CenterableView cell = (CenterableView) child;
        Object result = centerTargetFunction.apply(cell);
        // Any result but Boolean.TRUE, including null, skips the child.
        boolean equals = Boolean.TRUE.equals(result);
        if (equals) {
          // Offset that puts the child's center at the center of the visible screen area
          int newPosition = (child.getTop() + (child.getHeight() >> 1)) - (screenHeight >> 1);
          // Example: child top 300, height 400, screen height 1800 gives 300 + 200 - 900 = -400.
          // Later children are not checked.
          scrollFunction.apply(newPosition);
          return;
        }
      }
    }
  }
}
