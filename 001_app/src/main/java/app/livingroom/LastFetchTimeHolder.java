/*
 * Keeps a per-instance ScopeSnapshot; lastFetchTime is static, shared by all instances, and starts
 * at -1.
 */
package app.livingroom;

public final class LastFetchTimeHolder
{
  public static long lastFetchTime = -1L;
  
  public ScopeSnapshot serviceHolder;
  
  public LastFetchTimeHolder(InjectorContext injectorContext) {
    this.serviceHolder = new ScopeSnapshot(2, injectorContext);
  }
}
