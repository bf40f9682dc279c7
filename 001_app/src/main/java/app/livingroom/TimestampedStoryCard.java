package app.livingroom;

import com.facebook.ipc.stories.model.StoryCard;
import com.google.common.base.Preconditions;

public final class TimestampedStoryCard extends StoryCard {
  public CardState cardState;
  public final Object storyObject;
  public final long timestampMs;
  /** The media built from the story object, once it had primary media. */
  public StoryMedia cachedMedia;

  /**
   * obj must be non-null, or construction fails before any field is set. timestampMs records the
   * clock's current milliseconds.
   */
  public TimestampedStoryCard(Clock5 clock5, Object obj) {
    Preconditions.checkNotNull(obj);
    this.storyObject = obj;
    this.timestampMs = clock5.now();
  }
}
