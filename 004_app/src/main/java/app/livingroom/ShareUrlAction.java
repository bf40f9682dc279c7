/*
 * Holds the menu builder and a URL for a share action, stored as given.
 */
package app.livingroom;

public final class ShareUrlAction extends ShareActionHandler {
   public final ShareMenuBuilder presenter;
   public final String url;

   public ShareUrlAction(ShareMenuBuilder presenter, String url) {
      this.presenter = presenter;
      this.url = url;
   }
}
