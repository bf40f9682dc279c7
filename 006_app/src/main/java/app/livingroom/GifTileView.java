/*
 * A photo tile that adds a centered overlay layout for GIF items. The overlay is built the first
 * time the tile is bound or recycled, and it is made visible again on every later bind or recycle
 * before the parent tile does its own handling.
 */
package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public final class GifTileView extends PhotoTileView {
   private View gifLayout;

   public GifTileView(Context context) {
      super(context);
   }

   /**
    * Builds the overlay only once. The parent is a wrap-content, centered FrameLayout (-2 is
    * WRAP_CONTENT and 17 is Gravity.CENTER). Because inflate is called with attachToRoot set to
    * true, it returns that FrameLayout, and the FrameLayout is what gets added to the tile.
    */
   private void ensureGifLayout() {
      if (this.gifLayout == null) {
         FrameLayout fl = new FrameLayout(this.getContext());
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 17);
         fl.setLayoutParams(layoutParams);
         LayoutInflater inflater = LayoutInflater.from(this.getContext());
         this.gifLayout = inflater.inflate(2132214677, fl, true);
         this.addView(this.gifLayout);
      }

      this.gifLayout.setVisibility(View.VISIBLE);
   }

   @Override
   public final void onRecycle() {
      this.ensureGifLayout();
      super.onRecycle();
   }

   @Override
   public final void onBind() {
      this.ensureGifLayout();
      super.onBind();
   }

   @Override
   public PickerItemType getItemType() {
      return PickerItemType.GIF;
   }
}
