package app.livingroom;

import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;

/**
 * The marketplace side of a thread: the listing's user (the seller), the other party (the buyer),
 * and the listing's title, subtitle and whether it is still active.
 */
public final class MarketplaceUserDataPair {
    public final MarketplaceThreadUserData userData;
    public final MarketplaceThreadUserData counterpartData;
    public final boolean active;
    public final String title;
    public final String subtitle;

    public MarketplaceUserDataPair(MarketplaceUserPair pair) {
        this.userData = pair.sellerData;
        this.counterpartData = pair.buyerData;
        this.active = pair.active;
        this.title = pair.title;
        this.subtitle = pair.subtitle;
    }
}
