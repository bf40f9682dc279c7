package app.livingroom;

/**
 * Updates the offset of the content view and the background fade.
 */
public final class SwipeSpringListener extends AnimationCallbackBase {

  public final SwipeDismissLayout host;

  public SwipeSpringListener(SwipeDismissLayout host) {
    this.host = host;
  }

  @Override
  public void onSpringUpdate(Spring spring) {
    double value = spring.getCurrentValue();

    SwipeDirection direction = host.defaultDirection;

    // Case: Pending Show or Animating Out keeps the default direction
    boolean unchanged = host.state == VisibilityState2.PENDING_SHOW || host.state == VisibilityState2.ANIMATING_OUT;
    // While dragging or resetting, the active direction overrides the default. A null active
    // direction falls back to the default.
    if (!unchanged) {
      direction = host.activeDirection != null ? host.activeDirection : direction;
    }

    // Apply transform to relevant coordinate
    if (direction.isVertical()) {
      host.contentView.setTranslationY((int) value);
    } else {
      host.contentView.setTranslationX((int) value);
    }

    // Translucent fade
    if (host.fadeEnabled) {
      // Interpolate fade based on distance relative to the host size
      int distance = host.defaultDirection.isVertical()
          ? host.getHeight()
          : host.getWidth();

      // Alpha goes from 178 down to 0 as the drag distance grows
      double newAlpha = 178.0 - Math.abs(value) / distance * 178.0;
      // For a distance of 1000 and a value of 500, the alpha is 178 - 89 = 89. Values beyond the
      // distance clamp to 0, and a zero host size also yields 0 through the cast and clamp.
      int alpha = (int) newAlpha;
      alpha = Math.max(alpha, 0);

      host.scrimDrawable.setAlpha(alpha);
    }

    // Communicator
    if (host.externalListener != null) {
      host.externalListener.onSpringUpdate(spring);
    }
  }

  @Override
  public void onSpringAtRest(Spring spring) {
    // Every rest resets the layer type to 0.
    ViewLayerHelper.setLayerTypeSafely(host.contentView, 0);

    switch (host.state) {
      case 3:
        if (host.swipeCallback != null) {
          host.swipeCallback.onDismiss();
        }
        break;
      case 5:
        if (host.swipeCallback != null) {
          host.swipeCallback.onReset();
          // The rest thresholds are tightened only when a swipe callback is set.
          host.mainSpring.restDisplacementThreshold = 0.001;
          host.mainSpring.restSpeedThreshold = 0.001;
          host.footerSpring.restDisplacementThreshold = 0.001;
          host.footerSpring.restSpeedThreshold = 0.001;
        }
        break;
      default:
        break;
    }

    // Cleanup and finalize popover state
    host.viewController.reset();
    host.state = VisibilityState2.IDLE;
  }
}
