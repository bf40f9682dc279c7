/*
 * Permission callback for the photo button. On denial it keeps the permission prompt visible and
 * puts the button's click listener back. On success it hides the prompt and attaches the picker,
 * but only when the fragment's BTK check passes.
 */
package app.livingroom;

import android.view.View;

public final class SproutsDrawerCallback extends RuntimePermissionsCallback {
   public final SproutsDrawerClickListener mClickListener;

   public SproutsDrawerCallback(SproutsDrawerClickListener clickListener) {
      this.mClickListener = clickListener;
   }

   @Override
   public final void onError(String[] requestedPermissions, String[] deniedPermissions) {
      this.mClickListener.mFragment.mFragmentContainer.setVisibility(View.VISIBLE);
      SproutsDrawerPhotoPageFragment fragment = this.mClickListener.mFragment;
      fragment.mPhotoButton.setOnClickListener(fragment.mPhotoClickListener);
   }

   @Override
   public final void onReady() {
      SproutsDrawerPhotoPageFragment fragment = this.mClickListener.mFragment;
      // When BTK returns false nothing changes, so the prompt container keeps its current
      // visibility.
      if(fragment.BTK()) {
         fragment.mFragmentContainer.setVisibility(View.GONE);
         SproutsDrawerPhotoPageFragment.attachPicker(this.mClickListener.mFragment);
      }

   }
}
