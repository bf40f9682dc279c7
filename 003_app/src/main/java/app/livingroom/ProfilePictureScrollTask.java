/*
 * Scrolls the profile picture fragment's view vertically to the top edge of its skip button,
 * keeping the horizontal scroll at zero.
 */
package app.livingroom;

public final class ProfilePictureScrollTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.pages.common.pagecreation.PageCreationProfilePictureFragment$5";
  public final PageCreationProfilePictureFragment fragment;

  public ProfilePictureScrollTask(PageCreationProfilePictureFragment pageCreationProfilePictureFragment) {
    this.fragment = pageCreationProfilePictureFragment;
  }

  @Override
  public final void run() {
    // The button position is read when the task runs, so it reflects the layout at that moment.
    this.fragment.pictureView.scrollTo(0, this.fragment.skipButton.getTop());
  }
}
