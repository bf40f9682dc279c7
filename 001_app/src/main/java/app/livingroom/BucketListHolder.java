/*
 * Holds one immutable bucket list in a final public field.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class BucketListHolder {
  public final ImmutableList buckets;
  
  public BucketListHolder(ImmutableList buckets) {
    this.buckets = buckets;
  }
}
