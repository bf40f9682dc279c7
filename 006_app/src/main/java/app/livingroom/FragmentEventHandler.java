/*
 * Routes every component event, whatever its type or payload, to the fragment's state tracker and
 * returns null as the event result.
 */
package app.livingroom;

import com.facebook.feed.storyunderstanding.StoryUnderstandingFragment;
import com.facebook.litho.EventHandler;

/** Handles a component event by moving the fragment's state tracker to position 1. */
public final class FragmentEventHandler implements ActionHandler {
  public final StoryUnderstandingFragment fragment;

  public FragmentEventHandler(StoryUnderstandingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object handleEvent(EventHandler eventHandler, Object event) {
    RecyclerScrollController stateTracker = fragment.stateTracker;
    // Read per event; a null tracker makes the event a no-op.
    if (stateTracker != null) {
      stateTracker.A07(1, true);
    }
    return null;
  }
}
