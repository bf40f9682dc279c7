/*
 * Immutable bundle of a query name, a query id and a cache policy that describes how a fetch runs;
 * the shared defaultOptions instance leaves both names null and uses the default policy.
 */
package app.livingroom;

public final class FetchOptions {
  /** No query name or id, and the default cache policy. */
  public static final FetchOptions defaultOptions = new FetchOptions(null, null, CachePolicy3.DEFAULT);

  public final CachePolicy3 extras;
  
  public final String queryId;
  
  public final String queryName;
  
  public FetchOptions(String queryName, String queryId, CachePolicy3 extras) {
    this.queryName = queryName;
    this.queryId = queryId;
    this.extras = extras;
  }
  
  public FetchOptions(String queryName, String queryId, CachePolicy3 extras, boolean flag, String tag) {
    this.queryName = queryName;
    this.queryId = queryId;
    this.extras = extras;
  }
}
