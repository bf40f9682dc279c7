/*
 * Row descriptor whose layout type is always FeedViewerType.CURATION_FILTERS.
 */
package app.livingroom;

public final class CurationFilterDescriptor implements ActionContextInfo {
  @Override
  public final FeedViewerType getLayoutType() {
    return FeedViewerType.CURATION_FILTERS;
  }
}
