/*
 * Switches a frame calculator's mode on config updates when the surface moves into or out of
 * "native_newsfeed". Entering sets LIMITED. Leaving sets UNLIMITED only while the mode is still
 * LIMITED, so a mode set elsewhere is kept. Each switch runs inside a named trace section when
 * PerfMarker.isEnabled(32L) holds.
 */
package app.livingroom;

import java.util.Map;

public final class FrameRateController implements ConfigUpdateListener {
  private final FrameCalculator frameRateState;

  private FrameRateController(InjectorContext injector_context) {
    this.frameRateState = FrameCalculator.create(injector_context);
  }

  public static final FrameRateController create(InjectorContext injector_context) {
    return new FrameRateController(injector_context);
  }

  @Override
  public final void onConfigUpdate(String old_surface, String new_surface, Map metadata) {
    // Example: old "feed" and new "native_newsfeed" enters the limit, while both or neither equal
    // to "native_newsfeed" leaves the mode untouched.
    boolean was_newsfeed = "native_newsfeed".equals(old_surface);
    boolean is_newsfeed = "native_newsfeed".equals(new_surface);
    if (!was_newsfeed && is_newsfeed) {
      boolean traced = PerfMarker.isEnabled(32L);
      if (traced) {
        TraceSection.begin("FrameRateLimitEnable");
      }
      try {
        frameRateState.mode = VisibilityState2.LIMITED;
      } finally {
        if (traced) {
          TraceSection.end();
        }
      }
    } else {
      if (was_newsfeed && !is_newsfeed) {
        boolean traced = PerfMarker.isEnabled(32L);
        if (traced) {
          TraceSection.begin("FrameRateLimitDisable");
        }
        try {
          // This guard keeps any mode other than LIMITED unchanged when leaving the surface.
          if (frameRateState.mode == VisibilityState2.LIMITED) {
            frameRateState.mode = VisibilityState2.UNLIMITED;
          }
        } finally {
          if (traced) {
            TraceSection.end();
          }
        }
      }
    }
  }
}
