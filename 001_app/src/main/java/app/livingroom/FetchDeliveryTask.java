/*
 * Runnable that calls onBucketsDelivered on each listener in a captured list, with the fetch
 * parameters and buckets captured alongside. TrayBucketDataPublisher submits it for the listeners
 * it does not call directly.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class FetchDeliveryTask
  implements Runnable
{
  public static final String __redex_internal_original_name = "com.facebook.audience.snacks.query.impl.SynchronizedTrayBucketDataPublisher$2";
  
  public final ImmutableList buckets;
  
  public final FetchParams fetchParams;
  
  public final List listeners;
  
  public FetchDeliveryTask(List listeners, FetchParams fetchParams, ImmutableList buckets) {
    this.listeners = listeners;
    this.fetchParams = fetchParams;
    this.buckets = buckets;
  }
  
  @Override
  public final void run() {
    // Listeners run in list order; one that throws stops delivery to those after it.
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      ((TrayBucketListener)iterator.next()).onBucketsDelivered(this.fetchParams, this.buckets);
    }
  }
}
