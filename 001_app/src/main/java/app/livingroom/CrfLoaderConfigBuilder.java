/*
 * Mutable holder of loader settings that the CrfLoaderConfig constructor copies; callers set the
 * public fields directly. The constructor reads the max pool size and the storage-preload flag
 * from the mobile config, and starts storageLimit and cacheDurationMs at -1 rather than 0.
 */
package app.livingroom;

import java.util.List;
import java.util.Map;

public abstract class CrfLoaderConfigBuilder {
   public GatekeeperStore mobileConfig;

   public String productId;
   public int defaultStoryCount;
   public List feedTypes;

   public String feedName;

   public Map<FetchCause, Long> fetchTypeCounts;
   public int maxPoolSize;
   public int storyBatchSize;
   public int prefetchLimit;
   public int storageLimit;
   public int preloadLimit;
   public int purgeSampleRate;
   public Map<FetchCause, Integer> fetchTypeDurations;
   public long cacheDurationMs;

   public boolean enableNetworkPrefetch;
   public final boolean enableStoragePreload;

   public boolean enableMultiPool;

   public List<StoryPoolEntry> priorityPools;

   public CrfLoaderConfigBuilder(GatekeeperStore mobileConfig) {
      this.storageLimit = -1;
      this.cacheDurationMs = -1;
      this.mobileConfig = mobileConfig;
      this.maxPoolSize = (int) ((MobileConfigReader) mobileConfig).getLong(566304322881072L);
      // enableStoragePreload is final, so this read is its only value.
      this.enableStoragePreload = ((MobileConfigReader) this.mobileConfig).getBoolean(284829346501105L);
   }

   /**
    * The cast throws ClassCastException unless this object is a CrfLoaderConfigBuilderImpl.
    */
   public final CrfLoaderConfigBuilder asBuilder() {
      return (CrfLoaderConfigBuilderImpl) this;
   }
}
