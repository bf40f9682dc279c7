package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Appends a shared separator bucket to the end of the list when the end has been reached.
 */
public final class SeparatorAppender implements StoryBucketSelector {

  /**
   * Created once and reused, so every appended separator is the same instance.
   */
  private SeparatorBucket separator;

  public SeparatorAppender() {
    this.separator = null;
  }

  @Override
  public ImmutableList selectBuckets(ImmutableList buckets, boolean atEnd) {

    // Only a list that has reached its end gets the separator, and it is appended on every such
    // call.
    if (atEnd) {

      ImmutableList.Builder builder = ImmutableList.builder();
      builder.addAll(buckets);
      // The lock stops concurrent calls from creating two separators.
      synchronized (this) {
        if (this.separator == null) {
          this.separator = new SeparatorBucket();
        }
        builder.add(this.separator);
      }
      return builder.build();
    } else {
      return buckets;
    }
  }

  @Override
  public void onBucketsConsumed(ImmutableList buckets) {

  }

}
