/*
 * Prefetches every requested resource key of a prefetcher. It holds the prefetcher's monitor for
 * the whole loop, so synchronized code on that object cannot change the set mid-iteration, and
 * each prefetch runs under that lock.
 */
package app.livingroom;

import java.util.Set;

public final class OnDemandPrefetchTask implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.common.downloadondemand.OnDemandResourcePrefetchImpl$1";
   public final OnDemandResourcePrefetchImpl prefetcher;

   public OnDemandPrefetchTask(OnDemandResourcePrefetchImpl prefetcher) {
      this.prefetcher = prefetcher;
   }

   @Override
   public final void run() {
      OnDemandResourcePrefetchImpl impl = this.prefetcher;
      synchronized (impl) {
         for (ResourceKey key : impl.requestedResources) {
            OnDemandResourcePrefetchImpl.prefetch(impl, key);
         }
      }
   }
}
