package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * A tip to a gamer: the fan support pack bought (sent as the product's price text), with the
 * funding type and subtype its order is created with.
 */
public final class GamersTippingConfigType implements ProductInfoSource {
    public final String productTitle;
    public final String supportPack;
    public final String currencyCode;
    public final String fundingType;
    public final String fundingSubtype;
    public final ImmutableMap extraParams;

    public GamersTippingConfigType(String productTitle, String supportPack, String currencyCode, String fundingType, String fundingSubtype, ImmutableMap extraParams) {
        this.productTitle = productTitle;
        this.supportPack = supportPack;
        this.currencyCode = currencyCode;
        this.fundingType = fundingType;
        this.fundingSubtype = fundingSubtype;
        this.extraParams = extraParams;
    }

    @Override
    public final String getProductDescription() {
        return "GAME_TIPPING";
    }

    @Override
    public final String getProductTitle() {
        return this.productTitle;
    }

    @Override
    public final String getPriceText() {
        return this.supportPack;
    }

    @Override
    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    @Override
    public final ImmutableMap getExtraParams() {
        return this.extraParams;
    }
}
