/*
 * Click listener for the photo button that requests the picker permissions. It passes a
 * SproutsDrawerCallback that wraps this listener, so the callback reaches the page fragment
 * through mFragment.
 */
package app.livingroom;

import android.view.View;

public final class SproutsDrawerClickListener implements View.OnClickListener {
   public final SproutsDrawerPhotoPageFragment mFragment;

   public SproutsDrawerClickListener(SproutsDrawerPhotoPageFragment fragment) {
      this.mFragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.mFragment.mRuntimePermissionsRequester.requestPermissionsWithCallback(PickerFragmentFactory.PERMISSIONS, new SproutsDrawerCallback(this));
   }
}
