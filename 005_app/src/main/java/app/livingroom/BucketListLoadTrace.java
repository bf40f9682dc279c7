/*
 * Adds access to the loaded bucket list on top of the load-trace interface.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface BucketListLoadTrace extends StoryLoadTrace {
    ImmutableList getBuckets();
}
