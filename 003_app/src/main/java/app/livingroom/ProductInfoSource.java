package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The product a DCP checkout sells: what it is (FAN_FUNDING, GAME_TIPPING, GROUP_SUBSCRIPTION,
 * INSTANT_GAMES or SOTTO), its title, price and currency, and the extra values sent with the order.
 */
public interface ProductInfoSource {
    String getProductDescription();

    String getProductTitle();

    String getPriceText();

    String getCurrencyCode();

    ImmutableMap getExtraParams();
}
