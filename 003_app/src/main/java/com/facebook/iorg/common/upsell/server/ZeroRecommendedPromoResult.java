/*
 * Holds the recommended promo page the server returns and moves it through a Parcel. It carries
 * the page's texts, the carrier logo URL, the promo list, an optional smart upsell and the banner
 * link target. writeToParcel and the Parcel constructor walk the same thirteen fields in
 * constructor order, so a field added to one must be added at the same place in the other.
 */
package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * The promos the server recommends for the user's carrier: the promo screen's texts, the carrier's
 * logo, the promo list, a smart upsell, and where the banner's link leads (a URL or a phone).
 */
public final class ZeroRecommendedPromoResult implements Parcelable {
    public final String promoId;
    public final String description;
    public final String carrierLogoUrl;
    public final String fallbackTitle;
    public final ImmutableList promos;
    public final ZeroSmartUpsellResult smartUpsell;
    public final String subtitle;
    public final String promoTitle;
    public final String url;
    public final boolean showSecondary;
    public final String phone;
    public final String footerLinkText;
    public final String linkSeparator;

    /**
     * Thirteen positional parameters, most of them strings, so swapped arguments still compile and
     * misplace values. url and phone are both kept, and nothing here chooses between them.
     */
    public ZeroRecommendedPromoResult(String promoId, String description, String carrierLogoUrl, String fallbackTitle, ImmutableList promos, ZeroSmartUpsellResult smartUpsell, String subtitle, String promoTitle, String url, boolean showSecondary, String phone, String footerLinkText, String linkSeparator) {
        this.promoId = promoId;
        this.description = description;
        this.carrierLogoUrl = carrierLogoUrl;
        this.fallbackTitle = fallbackTitle;
        // A null promo list becomes an empty one, so writeToParcel never writes a null list and
        // the Parcel constructor always has a list to copy.
        this.promos = promos == null ? ImmutableList.of() : promos;
        this.smartUpsell = smartUpsell;
        this.subtitle = subtitle;
        this.promoTitle = promoTitle;
        this.url = url;
        this.showSecondary = showSecondary;
        this.phone = phone;
        this.footerLinkText = footerLinkText;
        this.linkSeparator = linkSeparator;
    }

    public ZeroRecommendedPromoResult(Parcel parcel) {
        this.promoId = parcel.readString();
        this.description = parcel.readString();
        this.carrierLogoUrl = parcel.readString();
        this.fallbackTitle = parcel.readString();
        // The elements are read with UpsellPromo's class loader so the promos can be rebuilt;
        // ImmutableList.copyOf rejects null elements.
        this.promos = ImmutableList.copyOf(parcel.readArrayList(UpsellPromo.class.getClassLoader()));
        // readValue returns whatever writeValue tagged, so a null smart upsell comes back as null
        // and a present one is rebuilt through the loader given here. The cast fails if a
        // different type was written.
        this.smartUpsell = (ZeroSmartUpsellResult) parcel.readValue(ZeroSmartUpsellResult.class.getClassLoader());
        this.subtitle = parcel.readString();
        this.promoTitle = parcel.readString();
        this.url = parcel.readString();
        // showSecondary travels as 1 or 0, and any nonzero int reads back as true.
        this.showSecondary = parcel.readInt() != 0;
        this.phone = parcel.readString();
        this.footerLinkText = parcel.readString();
        this.linkSeparator = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(promoId);
        parcel.writeString(description);
        parcel.writeString(carrierLogoUrl);
        parcel.writeString(fallbackTitle);
        parcel.writeList(promos);
        parcel.writeValue(smartUpsell);
        parcel.writeString(subtitle);
        parcel.writeString(promoTitle);
        parcel.writeString(url);
        parcel.writeInt(showSecondary ? 1 : 0);
        parcel.writeString(phone);
        parcel.writeString(footerLinkText);
        parcel.writeString(linkSeparator);
    }
}
