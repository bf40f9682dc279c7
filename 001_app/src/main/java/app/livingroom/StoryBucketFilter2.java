/*
 * Filters a list of story buckets and keeps, in input order, those that pass two checks. First a
 * bucket needs a non-null post type, must not be deleted, and must either have bucket type 0 for
 * the looked-up user string or be expired; buckets that fail are dropped without logging. Buckets
 * not owned as a story then go through an expiry check behind a gatekeeper, and those it rejects
 * go to a sampled analytics event instead of the result.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

public final class StoryBucketFilter2 {
  public ScopeSnapshot context;

  public StoryBucketFilter2(InjectorContext injector) {
    context = new ScopeSnapshot(5, injector);
  }

  public final ImmutableList filterBuckets(ImmutableList buckets, boolean trackPerformance) {
    // Starts the marker that the block after the loop ends with the same id; both calls run only
    // when trackPerformance is true.
    if (trackPerformance) {
      ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, this.context)).markerStart(13238381);
    }
    ImmutableList.Builder builder = ImmutableList.builder();
    int size = buckets.size();
    for (int i = 0; i < size; i++) {
      StoryBucket2 storyBucket = (StoryBucket2) buckets.get(i);
      // Looked up once per bucket; when it is null, every bucket fails the first check.
      String str = (String) ServiceLocator.getInstance(1, 17111, this.context);
      boolean isValid = false;
      TraceSection.begin("FbStoryBucketUtil.FbStoryLightBucket");
      try {
        if (str != null && storyBucket != null) {
          isValid = storyBucket.getPostType() != null && !storyBucket.isDeleted() && (StoryBucketUtil.getBucketTypeForUser(str, storyBucket) == 0 || storyBucket.isExpired());
        }
      } finally {
        // Ending the section in finally keeps it balanced even when a check above throws.
        TraceSection.end();
      }
      if (isValid) {
        boolean isOwnedBy = StoryBucketUtil.isOwnedBy((String) ServiceLocator.getInstance(1, 17111, this.context), storyBucket);
        // Ownership counts only for STORY posts; an owned bucket of any other type still goes
        // through the expiry check.
        if (isOwnedBy && storyBucket.getPostType() != GraphQLCameraPostTypesEnum.STORY) {
          isOwnedBy = false;
        }
        // Buckets not owned as a story are dropped once their expiry time (in seconds) has passed
        boolean isExpiredThumbnail = false;
        if (!isOwnedBy) {
          GSTMergedModel expiryInfo = storyBucket.getExpiryInfo();
          // Example: an expiry of 1000 with the clock at 1,001,500 ms gives 1001 s, and since 1000
          // < 1001 the bucket is dropped; an expiry of 0 never drops it.
          isExpiredThumbnail = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, ((AdsFeatureCheck) ServiceLocator.getInstance(3, 49301, this.context)).gatekeeper)).getBoolean(285804305979024L) && expiryInfo != null && expiryInfo.getLongAt(14) > 0 && expiryInfo.getLongAt(14) < ((Clock5) ServiceLocator.getInstance(2, 17468, this.context)).now() / 1000;
        }
        if (isExpiredThumbnail) {
          AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.getInstance(4, 33628, this.context)).newEvent("stories_bucket_validation_filtering");
          USLEBaseEvent event = new USLEBaseEvent(newEvent, 762);
          if (((AnalyticsEventBuilder) event).isSampled()) {
            String id = storyBucket.getId();
            if (id == null) {
              // The literal "null" replaces a missing id so the event always gets a string.
              id = "null";
            }
            AnalyticsEventBuilder eventBuilder = event.withString(id, 42).withString("expired_thumbnail", 195);
            eventBuilder.addString(StringConstants2.$const$string(246), storyBucket.getThumbnailUrl());
            eventBuilder.log();
          }
        } else {
          builder.add(storyBucket);
        }
      }
    }
    if (trackPerformance) {
      ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, this.context)).markerEnd(13238381, (short) 2);
    }
    return builder.build();
  }
}
