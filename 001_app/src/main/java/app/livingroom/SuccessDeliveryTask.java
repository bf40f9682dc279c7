/*
 * Runnable that calls onBucketsPublished on each listener of a captured list, with the same fetch
 * parameters and buckets. Listeners run in list order on whatever thread runs the task, and one
 * that throws stops the rest.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class SuccessDeliveryTask
  implements Runnable
{
 public static final String __redex_internal_original_name = "com.facebook.audience.snacks.query.impl.SynchronizedTrayBucketDataPublisher$1";
 
 public final ImmutableList buckets;
 
 public final FetchParams fetchParams;
 
 public final List listeners;
 
 public SuccessDeliveryTask(List listeners, FetchParams fetchParams, ImmutableList buckets) {
   this.listeners = listeners;
   this.fetchParams = fetchParams;
   this.buckets = buckets;
 }
 
 @Override
 public final void run() {
   Iterator iterator = this.listeners.iterator();
   while (iterator.hasNext())
     ((TrayBucketListener)iterator.next()).onBucketsPublished(this.fetchParams, this.buckets); 
 }
}
