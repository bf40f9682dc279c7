/*
 * Parses raw bucket data and fans the parsed list out to tray listeners. The task captures a
 * source, fetch parameters and raw buckets when it is built. When it runs, it resolves a model
 * factory and the shared publisher through the source's injection scope. It stores the parsed list
 * on the publisher, then calls onBucketsParsed on each subscriber. The trace section opened for
 * parsing is closed in the finally block, even when parsing throws.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;

public final class BucketParseTask
  implements Runnable
{
  public static final String __redex_internal_original_name = "com.facebook.audience.snacks.query.impl.FbStoriesTrayBucketSource$3";
  public final StoriesNotificationBucketSource context;
  public final FetchParams fetchParams;
  public final ImmutableList buckets;
  
  public BucketParseTask(StoriesNotificationBucketSource source, FetchParams fetchParams, ImmutableList buckets) {
    this.context = source;
    this.fetchParams = fetchParams;
    this.buckets = buckets;
  }
  
  @Override
  public final void run() {
    StoriesNotificationBucketSource source = this.context;
    FetchParams params = this.fetchParams;
    ImmutableList rawBuckets = this.buckets;
    TraceSection.beginSection("FbStoriesTrayBucketSource.parseGraphQlBuckets");
    try {
      ImmutableList parsedBuckets = ((StoriesClientModelFactory)ServiceLocator.getInstance(13, 49298, source.injectionScope))
        .parseBuckets(rawBuckets);
      BucketSourceBase publisher = (TrayBucketDataPublisher)ServiceLocator.getInstance(14, 49334, source.injectionScope);
      HashSet subscribersCopy;
      // The latest list is stored and the listener set copied under the publisher's lock, so the
      // two stay consistent. Notifying from the copy lets listeners register or leave meanwhile;
      // HashSet order is unspecified.
      synchronized (publisher) {
        publisher.latestBuckets = parsedBuckets;
        subscribersCopy = new HashSet<>(publisher.listeners);
      }
      Iterator subscriberIterator = subscribersCopy.iterator();
      while (subscriberIterator.hasNext()) {
        ((TrayBucketListener)subscriberIterator.next()).onBucketsParsed(params, parsedBuckets);
      }
      return;
    } finally {
      TraceSection.endSection();
    }
  }
}
