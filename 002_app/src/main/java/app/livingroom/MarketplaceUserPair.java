/*
 * Plain mutable record pairing seller and buyer data with a title, a subtitle and an active flag.
 */
package app.livingroom;

import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;

public final class MarketplaceUserPair {
  public String subtitle;
  public String title;
  public MarketplaceThreadUserData sellerData;
  public MarketplaceThreadUserData buyerData;
  public boolean active;
}
