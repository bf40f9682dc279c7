/*
 * Scrolls the cover photo fragment's view vertically so that the target view's top edge is brought
 * to the top, keeping the horizontal scroll at zero.
 */
package app.livingroom;

public final class CoverPhotoScrollTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.pages.common.pagecreation.PageCreationCoverPhotoFragment$5";
  public final PageCreationCoverPhotoFragment fragment;

  public CoverPhotoScrollTask(PageCreationCoverPhotoFragment pageCreationCoverPhotoFragment) {
    this.fragment = pageCreationCoverPhotoFragment;
  }

  @Override
  public final void run() {
    // getTop is read when the task runs rather than when it is created, so posting it after layout
    // uses the laid-out position.
    this.fragment.coverPhotoView.scrollTo(0, this.fragment.scrollTarget.getTop());
  }
}
