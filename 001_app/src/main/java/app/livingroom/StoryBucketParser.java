/*
 * Turns fetched story lists into day-keyed buckets and hands them to the store it was built with.
 * onDataReceived runs under the store's monitor. It resets the status to "none" and requires
 * audience control data from the store's fetch helper. It then buckets the first list (reversed)
 * and the second list through appendBuckets, saves the buckets into the store's sorted map and
 * publishes everything the map holds. reportFailure is the shared error path: it resets the status
 * the same way and publishes the throwable to the store's callbacks. The multipleBuckets flag
 * decides whether one bucket or all of them are kept.
 */
package app.livingroom;

import com.facebook.audience.snacks.model.RegularStoryCard;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.collect.ImmutableList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;

public final class StoryBucketParser {
  /**
   * When false, onDataReceived keeps only the first bucket built from the data; when true, every
   * bucket goes into the store.
   */
  public final boolean multipleBuckets;
  public final StoryBucketStore store;

  public StoryBucketParser(StoryBucketStore storyBucketStore, boolean z) {
    this.store = storyBucketStore;
    this.multipleBuckets = z;
  }

  // Groups consecutive stories that share a day into one bucket each.
  private static void appendBuckets(ImmutableList.Builder builder, ImmutableList immutableList, String str, AudienceControlData audienceControlData, Clock5 clock5) {
    // Collects cards for the bucket being built. It is flushed into builder whenever the day
    // changes and once more after the loop, so any non-empty input adds at least one bucket, even
    // when every story is skipped.
    ImmutableList.Builder builder2 = ImmutableList.builder();
    if (immutableList != null && !immutableList.isEmpty()) {
      Object first = immutableList.get(0);
      if (first != null && StoryModel.getMediaAt((GraphQLNode3) first, 1483) != null) {
        // The first item's date, when present, replaces the passed-in bucket id as the starting
        // day, so the first kept story normally joins the first bucket instead of causing a split.
        str = StoryModel.getMediaAt((GraphQLNode3) immutableList.get(0), 1483).getStringField(272);
      }
      Iterator it = ((ImmutableList) immutableList).iterator();
      while (it.hasNext()) {
        Object item = it.next();
        if (item != null) {
          GSTMergedModel media = StoryModel.getMediaAt((GraphQLNode3) item, 1483);
          // Sponsored stories and stories without that media record are dropped and never change
          // the current day.
          if (media != null && !StoryModel.isSponsored((GraphQLNode3) item)) {
            String storyDate = media.getStringField(272);
            boolean z = false;
            try {
              // Both dates go through a parse-and-format round trip in the shared format and are
              // compared as text; a ParseException on either leaves z false, which starts a new
              // bucket just as a different day does.
              Calendar instance = Calendar.getInstance();
              instance.setTime(DateFormats.format.parse(str));
              SimpleDateFormat simpleDateFormat = DateFormats.format;
              String format = simpleDateFormat.format(instance.getTime());
              instance.setTime(simpleDateFormat.parse(storyDate));
              String format2 = simpleDateFormat.format(instance.getTime());
              if (StringUtil.isEqual(format, format2)) {
                z = true;
              }
            } catch (ParseException unused) {
            }
            if (!z) {
              // Flushes the current group under the previous day's key, then restarts with
              // storyDate as the day. Example: dates A, A, B give a bucket of two cards for A
              // here, then a bucket of one for B at the final flush; if the first kept story
              // already differs, the flushed group is empty.
              builder.add((Object) new StoryCardBucket(builder2.build(), DateFormats.dateKey(str), audienceControlData, clock5));
              ImmutableList.Builder builder3 = ImmutableList.builder();
              str = storyDate;
              builder2 = builder3;
            }
            builder2.add((Object) new RegularStoryCard(item, null));
          }
        }
      }
      builder.add((Object) new StoryCardBucket(builder2.build(), DateFormats.dateKey(str), audienceControlData, clock5));
    }
  }

  public final void onDataReceived(ImmutableList immutableList, ImmutableList immutableList2, String str) {
    ((StoryLoadTracker) ServiceLocator.getService(4, 33847, this.store.mComponentContext)).markTracePoint("data_received");
    StoryBucketStore storyBucketStore = this.store;
    ((MainThreadExecutor2) ServiceLocator.getService(3, 17994, storyBucketStore.mComponentContext)).checkThread();
    synchronized (storyBucketStore) {
      this.store.mStatusTracker.setStatus("none");
      AudienceControlData audienceControlData = StoryBucketStore.getFetchHelper(this.store).getAudienceControlData();
      // Without audience control data no bucket can be built, so the load fails before any
      // parsing.
      if (audienceControlData == null) {
        reportFailure(new Throwable("owner is null"));
        return;
      }
      StoryBucketStore storyBucketStore2 = this.store;
      String str3 = storyBucketStore2.mBucketId;
      Clock5 clock5 = (Clock5) ServiceLocator.getService(1, 17468, storyBucketStore2.mComponentContext);
      ImmutableList.Builder builder = ImmutableList.builder();
      if (immutableList != null && !immutableList.isEmpty()) {
        // The first list is bucketed in reverse order and ahead of the second, so its buckets come
        // first in build.
        appendBuckets(builder, immutableList.reverse(), str3, audienceControlData, clock5);
      }
      appendBuckets(builder, immutableList2, str3, audienceControlData, clock5);
      ImmutableList build = builder.build();
      // build is empty only when both lists are null or empty, because appendBuckets adds a bucket
      // for any non-empty list; that case ends in the "no valid bucket" failure.
      if (!build.isEmpty()) {
        if (this.multipleBuckets) {
          Iterator it = build.iterator();
          while (it.hasNext()) {
            StoryBucket storyBucket = (StoryBucket) it.next();
            // mBuckets is a TreeMap, so buckets stay in id order, and a repeated id replaces the
            // bucket stored under it earlier, including buckets from earlier loads.
            this.store.mBuckets.put(storyBucket.getId(), storyBucket);
          }
        } else {
          StoryBucket storyBucket2 = (StoryBucket) build.get(0);
          this.store.mBuckets.put(storyBucket2.getId(), storyBucket2);
        }
        ((StoryLoadTracker) ServiceLocator.getService(4, 33847, this.store.mComponentContext)).markTracePoint("data_parsing_end");
        StoryBucketStore storyBucketStore3 = this.store;
        FetchParamsBuilder paramsBuilder = new FetchParamsBuilder();
        paramsBuilder.setDataSource(str);
        paramsBuilder.fetchSurface = this.store.mStatusTracker.getStatus();
        FetchParams fetchParams = new FetchParams(paramsBuilder);
        ImmutableList.Builder builder2 = new ImmutableList.Builder();
        // Publishes every bucket in the store, not just this load's, in the map's key order,
        // labelled with the caller's data source string.
        builder2.addAll(storyBucketStore3.mBuckets.values());
        ImmutableList build2 = builder2.build();
        storyBucketStore3.mCallbacks.publishResult(fetchParams, build2);
        return;
      }
      reportFailure(new Throwable("no valid bucket"));
    }
  }

  public final void reportFailure(Throwable th) {
    StoryBucketStore storyBucketStore = this.store;
    ((MainThreadExecutor2) ServiceLocator.getService(3, 17994, storyBucketStore.mComponentContext)).checkThread();
    storyBucketStore.mStatusTracker.setStatus("none");
    // Every failure reaches listeners under the fetch_from_cache label, whatever its cause.
    this.store.mCallbacks.publishError("fetch_from_cache", th);
  }
}
