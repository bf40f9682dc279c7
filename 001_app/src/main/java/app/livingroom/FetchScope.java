/*
 * Two identity-only scope constants; the private constructor allows no others.
 */
package app.livingroom;

public final class FetchScope {
  public static final FetchScope BACKGROUND = new FetchScope();
  
  public static final FetchScope FOREGROUND = new FetchScope();

  private FetchScope() {}
}
