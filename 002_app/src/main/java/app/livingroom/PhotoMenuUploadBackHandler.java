/*
 * Adapts a PhotoMenuUploadActivity to BackPressListener2, so a back-press delivered to this
 * listener runs the activity's own onBackPressed.
 */
package app.livingroom;

import com.facebook.localcontent.menus.PhotoMenuUploadActivity;

public final class PhotoMenuUploadBackHandler implements BackPressListener2 {
   public final PhotoMenuUploadActivity activity;

   public PhotoMenuUploadBackHandler(PhotoMenuUploadActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBackPressed() {
      this.activity.onBackPressed();
   }
}
