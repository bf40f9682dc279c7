/*
 * The base picker tile for still images, which the GIF and live camera tiles extend. It shows or
 * hides a highlight layer. For spherical photos it can show an icon image, which is inflated from
 * a view stub only on first use. Binding sets that icon's visibility from the bound media item and
 * the gyro icon flag, and a reset hides it.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;

public class PhotoTileView extends PickerTileView implements HighlightAlphaSetter {
   public ImageView imageView;
   public View highlightLayerView;
   public boolean sphericalGyroIconEnabled = false;

   public PhotoTileView(Context context) {
      super(context, null);
      if (this.highlightLayerView == null) {
         this.highlightLayerView = ViewFinder.find(this, 2131299767);
      }

   }

   /**
    * The attribute set and style are not passed on, so this constructor behaves like the
    * single-argument one.
    */
   public PhotoTileView(Context context, AttributeSet attrs, int defStyle) {
      super(context, null);
      if (this.highlightLayerView == null) {
         this.highlightLayerView = ViewFinder.find(this, 2131299767);
      }

   }

   @Override
   public int getLayoutResourceId() {
      return 2132215496;
   }

   @Override
   public final void hideHighlight() {
      this.highlightLayerView.setVisibility(View.GONE);
   }

   @Override
   public final void setHighlightAlpha(float alpha) {
      // Setting the alpha also makes the layer visible.
      this.highlightLayerView.setAlpha(alpha);
      this.highlightLayerView.setVisibility(View.VISIBLE);
   }

   @Override
   public View getHighlightLayerView() {
      return this.highlightLayerView;
   }

   @Override
   public final void onReset() {
      super.onReset();
      if (this.imageView != null) {
         this.imageView.setVisibility(View.GONE);
      }

   }

   @Override
   public PickerItemType getItemType() {
      return PickerItemType.PHOTO;
   }

   public void setSphericalGyroIconEnabled(boolean enable) {
      this.sphericalGyroIconEnabled = enable;
   }

   @Override
   public void onBind() {
      super.onBind();
      if (this.mediaItem != null && this.mediaItem instanceof PhotoItem) {
         // Hides the icon image when the media is not spherical, so a recycled tile does not keep it.
         if (this.imageView != null && !this.mediaItem.A0B().isSpherical()) {
            this.imageView.setVisibility(View.GONE);
         }

         // The icon appears only for spherical photos when the flag is on. A spherical photo with
         // the flag off leaves the icon as it was.
         if (((MediaItem)this.mediaItem).A0B().isSpherical()) {
            if (this.sphericalGyroIconEnabled) {
               this.showImageView();
            }
         }
      }

   }

   /**
    * ViewStub.inflate may run only once, because the stub leaves the hierarchy when inflated. The
    * inflated image is therefore kept in imageView and reused.
    */
   public void showImageView() {
      if (this.imageView == null) {
         ViewStub stub = (ViewStub) ViewFinder.find(this, 2131303941);
         this.imageView = (ImageView)stub.inflate();
      }

      this.imageView.setVisibility(View.VISIBLE);
   }
}
