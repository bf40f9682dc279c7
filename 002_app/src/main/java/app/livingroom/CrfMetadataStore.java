/*
 * Locates the preference entry, under the shared storeKey prefix plus cacheKey, that holds the
 * time this feed's last non-empty page was stored.
 */
package app.livingroom;

public final class CrfMetadataStore {
  public static final PrefKey2 storeKey = CacheRoot.ROOT.createKey("crfNetworkMetadataStore/");
  public final String cacheKey;
  public ScopeSnapshot injector;

  public CrfMetadataStore(InjectorContext context, String cacheKey) {
    this.injector = new ScopeSnapshot(2, context);
    this.cacheKey = cacheKey;
  }
}
