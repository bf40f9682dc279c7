/*
 * Holds loader settings copied field by field from a builder and checks the required ones in the
 * constructor, so no instance exists without a mobile config, a product id, a non-empty feed type
 * list and a nonzero default story count. The lists and maps are the builder's own references, so
 * later changes made to them through the builder show here too.
 */
package app.livingroom;

import java.util.List;
import java.util.Map;

public abstract class CrfLoaderConfig {
  public final GatekeeperStore mobileConfig;

  public final String productId;
  public final int defaultStoryCount;
  public final List feedTypes;

  public final String feedName;

  public final Map<FetchCause, Long> fetchTypeCounts;
  public final int maxPoolSize;
  public final int storyBatchSize;
  public final int prefetchLimit;
  public final int storageLimit;
  public final int preloadLimit;
  /** About one insert in this many also purges old stories; 0 or less never purges. */
  public final int purgeSampleRate;
  public final Map<FetchCause, Integer> fetchTypeDurations;
  public final long cacheDurationMs;

  public final boolean enableNetworkPrefetch;
  public final boolean enableStoragePreload;

  public final boolean enableMultiPool;

  /**
   * This is the only non-final field, so it can be replaced after construction.
   */
  public List<StoryPoolEntry> priorityPools;

  /**
   * Every field is copied before any check runs, so the exception names the first missing value in
   * the order mobile config, product id, feed types, default story count.
   */
  public CrfLoaderConfig(CrfLoaderConfigBuilder builder) {
    this.mobileConfig = builder.mobileConfig;

    this.productId = builder.productId;
    this.feedName = builder.feedName;
    this.maxPoolSize = builder.maxPoolSize;
    this.storyBatchSize = builder.storyBatchSize;
    this.defaultStoryCount = builder.defaultStoryCount;
    this.fetchTypeDurations = builder.fetchTypeDurations;
    this.prefetchLimit = builder.prefetchLimit;
    this.feedTypes = builder.feedTypes;
    this.fetchTypeCounts = builder.fetchTypeCounts;
    this.preloadLimit = builder.storageLimit;
    this.purgeSampleRate = builder.purgeSampleRate;
    this.cacheDurationMs = builder.cacheDurationMs;
    this.storageLimit = builder.preloadLimit;
    this.priorityPools = builder.priorityPools;
    this.enableMultiPool = builder.enableMultiPool;

    this.enableNetworkPrefetch = builder.enableNetworkPrefetch;
    this.enableStoragePreload = builder.enableStoragePreload;

    if (mobileConfig == null) {
      throw new IllegalStateException("MobileConfig was not set");
    }

    if (productId == null) {
      throw new IllegalStateException("CRFProductID was not set");
    }

    if (feedTypes == null || feedTypes.isEmpty()) {
      throw new IllegalStateException("FeedTypes list was not set");
    }

    // Only zero is rejected; a negative count passes this check.
    if (defaultStoryCount == 0) {
      throw new IllegalStateException("DefaultNumOfStoriesToSendToUI was not set");
    }
  }
}
