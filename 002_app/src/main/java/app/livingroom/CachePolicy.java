package app.livingroom;

public abstract class CachePolicy implements ProfilePicCacheConfig {
    /** The policies the page admin surface and its notifications are read with. */
    public static final CachePolicy4 NOTIFICATIONS_POLICY = CachePolicy4.CACHE_AND_NETWORK;
    public static final CachePolicy4 ADMIN_SURFACE_POLICY = CachePolicy4.CACHE_AND_NETWORK;

   /**
    * Only the two known subclasses produce a source; any other subclass gets null.
    */
   @Override
   public ProfilePicDataSource getTrigger() {
      Object source;
      if(this instanceof ShortLivedCachePolicy) {
         source = ((ShortLivedCachePolicy)this).dataSource;
      } else if(this instanceof ConfigurableCachePolicy) {
         ConfigurableCachePolicy policy = (ConfigurableCachePolicy)this;
         // A new wrapper is created on every call.
         source = new ConfigurablePolicyDataSource(policy);
      } else {
         source = null;
      }

      return (ProfilePicDataSource)source;
   }

   // 6 hours, the configured number of hours, or 7 days by default.
   @Override
   public long getMaxAgeMs() {
      // Example: maxAgeHours 24 gives 86,400,000 ms. The multiplication uses long arithmetic, so
      // large hour counts do not overflow int.
      return this instanceof ShortLivedCachePolicy?21600000L:(this instanceof ConfigurableCachePolicy?((ConfigurableCachePolicy)this).maxAgeHours * 3600000L:604800000L);
   }
}
