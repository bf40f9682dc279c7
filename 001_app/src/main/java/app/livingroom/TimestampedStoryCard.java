package app.livingroom;

import com.facebook.ipc.stories.model.StoryCard;
import com.google.common.base.Preconditions;

public final class TimestampedStoryCard extends StoryCard {
  public CardState cardState;
  public final Object model;
  public final long createdAtMs;

  /**
   * model must be non-null, or construction fails before any field is set. createdAtMs records the
   * clock's current milliseconds.
   */
  public TimestampedStoryCard(Clock5 clock5, Object obj) {
    Preconditions.checkNotNull(obj);
    this.model = obj;
    this.createdAtMs = clock5.now();
  }
}
