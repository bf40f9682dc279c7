package app.livingroom;

// Value object holding a page's name, URL and whether it is a page
public final class PageInfo {
  public final String name;
  public final String pageUrl;
  public final boolean isPage;
  /** "PAGE" for a page, "USER" otherwise. */
  public final String type;

  /**
   * name and pageUrl are stored as given, so either may be null.
   */
  public PageInfo(String name, String pageUrl, boolean isPage) {
    this.name = name;
    this.pageUrl = pageUrl;
    this.isPage = isPage;
    this.type = isPage ? "PAGE" : "USER";
  }
}
