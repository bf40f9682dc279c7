package app.livingroom;

// Cache key carrying an extra caller-supplied value
public final class TaggedCacheKey extends SimpleRequest {
  /**
   * CacheEntryTracker uses this as the caller context when it is a CallerContext.
   */
  public final Object value;

  public TaggedCacheKey(String stableKey, Object value) {
    super(stableKey);

    this.value = value;
  }
}
