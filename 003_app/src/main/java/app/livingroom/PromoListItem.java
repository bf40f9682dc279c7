package app.livingroom;

import com.facebook.iorg.common.upsell.server.UpsellPromo;

/** One promo of the promo list: its texts, image and whether it is picked. */
public final class PromoListItem {
    public final String label;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final UpsellPromo promo;
    public boolean selected;

    public PromoListItem(String label, String title, String subtitle, String imageUrl, UpsellPromo promo, boolean selected) {
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.promo = promo;
        this.selected = selected;
    }
}
