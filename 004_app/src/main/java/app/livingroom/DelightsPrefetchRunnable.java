/*
 * Runnable that captures a prefetcher, an animation source and an enabled string, and when run
 * builds a keyframes session request from them and hands it to an image fetcher for prefetching at
 * disk cache level.
 */
package app.livingroom;

public final class DelightsPrefetchRunnable implements java.lang.Runnable {
  public static final java.lang.String __redex_internal_original_name = "com.facebook.delights.floating.prefetch.DelightsPrefetcher$1";
  
  public final DelightsPrefetcher prefetcher;
  
  public final java.lang.String animationSource;
  
  public final java.lang.String delightsEnabledString;
  
  public DelightsPrefetchRunnable(DelightsPrefetcher delightsPrefetcher, java.lang.String animationSource, java.lang.String delightsEnabledString)
  {
    this.prefetcher = delightsPrefetcher;
    this.animationSource = animationSource;
    this.delightsEnabledString = delightsEnabledString;
  }
  
  @Override
  public final void run()
  {
    DelightsPrefetcher delightsPrefetcher = this.prefetcher;
    java.lang.String source = this.animationSource;
    java.lang.String enabledString = this.delightsEnabledString;
    // The builder is looked up by id through the prefetcher's injector and then has its fields set
    // directly before build is called.
    KeyframesSessionBuilder imageRequestBuilder = (KeyframesSessionBuilder)ServiceLocator.getById(34076, delightsPrefetcher.injector);
    // The request type comes from a shared string table entry, not from a literal in this class.
    imageRequestBuilder.requestType = StringTable.get(115);
    imageRequestBuilder.delightsEnabled = enabledString;
    imageRequestBuilder.animationSource = source;
    ((ImageFetcher)ServiceLocator.getScoped(0, 41651, delightsPrefetcher.injector)).prefetch(imageRequestBuilder.build().toRequest(), DelightsPrefetcher.CALLER_CONTEXT, CacheLevel.DISK);
  }
}
