/*
 * Decides whether the song full view popover may take a swipe: once the fragment has a window,
 * only gestures whose flags match DOWN are accepted, and before that every swipe is.
 */
package app.livingroom;

import com.facebook.timeline.songfullview.SongFullViewPopoverFragment;

/**
 * Swipe policy for the song full view popover.
 */
public final class SongFullViewSwipePolicy extends SwipePolicy {
  public final SongFullViewPopoverFragment fragment;

  public SongFullViewSwipePolicy(SongFullViewPopoverFragment fragment) {
    super(fragment);
    this.fragment = fragment;
  }

  @Override
  public final boolean canHandleSwipe(float touchX, float touchY, SwipeDirection flags) {
    boolean allow = true;
    if (fragment.window != null) {
      allow = flags.matchesFlags(SwipeDirection.DOWN.mFlag);
    }

    return allow;
  }
}
