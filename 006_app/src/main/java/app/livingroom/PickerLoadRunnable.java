/*
 * Wraps the static attachPicker step in a Runnable so the photo page fragment can post it to a
 * handler and later cancel that same instance with removeCallbacks.
 */
package app.livingroom;

public final class PickerLoadRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.feedback.comments.composer.SproutsDrawerPhotoPageFragment$1";
   public final SproutsDrawerPhotoPageFragment mFragment;

   public PickerLoadRunnable(SproutsDrawerPhotoPageFragment fragment) {
      this.mFragment = fragment;
   }

   @Override
   public final void run() {
      SproutsDrawerPhotoPageFragment.attachPicker(this.mFragment);
   }
}
