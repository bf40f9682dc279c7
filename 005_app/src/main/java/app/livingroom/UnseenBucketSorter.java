/*
 * Reorders story buckets so that those with positive A06() before the focused bucket move to just
 * after the run of positive buckets that starts at the focused one, then keeps that layout on
 * later lists. sortState drives it. PENDING computes the order, and SORTED replays the stored
 * insert index and bucket set on each new list. NOT_SORTED passes lists through until
 * onBucketsConsumed returns it to PENDING.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Move all unseen buckets to be right after the focused bucket, if the focused bucket is unseen.
 */
public final class UnseenBucketSorter implements StoryBucketSelector {

  public volatile Integer sortState;
  public final boolean stopAtSeparator;
  public final StoryBucketLaunchConfig launchConfig;

  public int unseenInsertIndex;
  public List<StoryBucket> unseenBuckets;
  public Set<String> unseenIds;

  public UnseenBucketSorter(StoryBucketLaunchConfig launchConfig, boolean stopAtSeparator) {
    this.unseenInsertIndex = -1;
    this.unseenBuckets = new LinkedList<StoryBucket>();
    this.unseenIds = new HashSet<String>();
    this.sortState = VisibilityState2.PENDING;
    this.launchConfig = launchConfig;
    this.stopAtSeparator = stopAtSeparator;
  }

  @Override
  public ImmutableList selectBuckets(ImmutableList buckets, boolean atEnd) {
    switch (sortState) {
      case 1: // PENDING
        // Pull out the unseen buckets before the focused bucket, if the input is valid

        String currentStoryId = null;
        int focusedBucketPosition = -1;

        // A missing config, empty input or null focused story ID skips straight to NOT_SORTED.
        boolean emptyData =
            ((launchConfig == null) || (buckets == null) || (buckets.isEmpty()) ||
                (currentStoryId = launchConfig.A0B) == null);
        if (!emptyData) {
          ArrayList<StoryBucket> sortedBuckets = new ArrayList(buckets.size());
          unseenBuckets.clear();
          unseenIds.clear();
          for (int i = 0; i < buckets.size(); i++) {
            StoryBucket bucket = (StoryBucket) buckets.get(i);
            if (currentStoryId.equals(bucket.getId())) {
              // If the focused bucket has A06() of 0, or sits first in the list,
              // focusedBucketPosition stays below 1 and the input is returned unchanged as
              // NOT_SORTED.
              if (bucket.A06() == 0) {
                break;
              }
              focusedBucketPosition = i;
              break;
            } else {
              if (bucket.A06() > 0) {
                unseenBuckets.add(bucket);
                unseenIds.add(bucket.getId());
              } else {
                sortedBuckets.add(bucket);
              }
            }
          }
          int pos = focusedBucketPosition;

          if (focusedBucketPosition > 0) {
            while (pos < buckets.size()) {
              StoryBucket bucket = (StoryBucket) buckets.get(pos);
              StoryBucket next =
                  ((pos + 1 < buckets.size()) ? (StoryBucket) buckets.get(pos + 1) : null);

              // With stopAtSeparator, reaching a separator or the known end before an insert point
              // leaves the state PENDING and returns the input, so a later call can try again.
              if (stopAtSeparator && (unseenInsertIndex == -1)) {
                if ((next instanceof SeparatorBucket)
                    || ((next == null) && atEnd)) {
                  // Separator or end reached first: keep the original order.
                  sortState = VisibilityState2.PENDING;
                  return buckets;
                }
              }

              sortedBuckets.add(bucket);

              if (unseenInsertIndex == -1) {
                if ((bucket.A06() > 0) &&
                    ((next == null) || (next.A06() == 0))) {
                  // Example, with + for positive A06() and 0 for zero: [A+, B0, F+ focused, C+,
                  // D0] pulls out A and keeps B, then adds F and C. C is followed by D0, so the
                  // index is 3 and the result is [B, F, C, A, D].
                  unseenInsertIndex = sortedBuckets.size();
                  sortedBuckets.addAll(unseenBuckets);
                }
              }
              pos++;
            }
            if (unseenInsertIndex != -1) {
              sortState = VisibilityState2.SORTED;
              return ImmutableList.copyOf(sortedBuckets);
            }
          }
        }

        sortState = VisibilityState2.NOT_SORTED;
        return buckets;

      case 2: // SORTED
        // Needs non-empty input, a set insert index and non-empty stored buckets and IDs;
        // otherwise it logs and returns the input as is.
        if ((buckets != null) && !(buckets.isEmpty()) &&
            (unseenInsertIndex != -1) && (unseenBuckets != null) &&
            !(unseenBuckets.isEmpty()) && (unseenIds != null) &&
            !(unseenIds.isEmpty())) {
          ArrayList<StoryBucket> sortedResults = new ArrayList(buckets.size());
          for (int i = 0; i < buckets.size(); i++) {
            // Pulled buckets are skipped wherever they now appear, and the stored objects are
            // inserted once the output reaches the saved index.
            if (sortedResults.size() == unseenInsertIndex) {
              sortedResults.addAll(unseenBuckets);
            }
            StoryBucket bucket = (StoryBucket) buckets.get(i);
            if (!unseenIds.contains(bucket.getId())) {
              sortedResults.add(bucket);
            }
          }
          return ImmutableList.copyOf(sortedResults);
        }
        Log.e("UnseenBucketSorter",
            "reapplySorting() - can't perform action, empty input or incorrect state");

        return buckets;

      default:
        return buckets;
    }
  }

  @Override
  public void onBucketsConsumed(ImmutableList buckets) {
    // Only NOT_SORTED goes back to PENDING, so a SORTED layout persists across consumed lists.
    if (sortState == VisibilityState2.NOT_SORTED) {
      sortState = VisibilityState2.PENDING;
    }
  }

}
