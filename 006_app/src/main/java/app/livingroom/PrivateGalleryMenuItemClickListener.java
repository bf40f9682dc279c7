/*
 * Menu click handler that deletes a private-gallery item. On the first click it creates the
 * deleter with a PrivateGalleryDeleteCallback and stores it on the shared holder. It then deletes
 * by item id as a video or a photo, and always returns true to consume the click.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.inject.APAProviderShapeMerged;

public final class PrivateGalleryMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

  public final String mediaSubtitle;
  public final String mediaTitle;
  public final HasStoryFields mediaItem;
  public final PrivateGalleryMenuHolder menuHolder;

  public PrivateGalleryMenuItemClickListener(PrivateGalleryMenuHolder menuHolder, HasStoryFields mediaItem, String mediaTitle, String mediaSubtitle) {
    this.menuHolder = menuHolder;
    this.mediaItem = mediaItem;
    this.mediaTitle = mediaTitle;
    this.mediaSubtitle = mediaSubtitle;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
	  
    PrivateGalleryMenuHolder holder = this.menuHolder;
    // Later clicks reuse the stored deleter, whose callback stays bound to the item, title and
    // subtitle of the first click.
    if (holder.privateGalleryController == null) {
      HasStoryFields item = this.mediaItem;
      String title = this.mediaTitle;
      String subtitle = this.mediaSubtitle;
      APAProviderShapeMerged instance = (APAProviderShapeMerged) ServiceLocator.getService(0, 26401, holder.injectorProvider);
      PrivateGalleryDeleteCallback callback = new PrivateGalleryDeleteCallback(holder, item, title, subtitle);
      holder.privateGalleryController = instance.createDeleter(callback);
    }
    
    if (this.mediaItem.isVideo()) {
      this.menuHolder.privateGalleryController.deleteVideo(this.mediaItem.getId());
    }
    else {
      this.menuHolder.privateGalleryController.deletePhoto(this.mediaItem.getId());
    }
    return true;
  }
}
