package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.Currency;
import java.util.Locale;

/**
 * The currencies a shop price can be in, by ISO code: each with its symbol and the number of
 * digits after its decimal point.
 */
public final class CurrencyData {
    public static final ImmutableMap<String, ImmutableMap<String, String>> CURRENCIES;

    static {
        ImmutableMap.Builder<String, ImmutableMap<String, String>> builder = ImmutableMap.builder();
        for (Currency currency : Currency.getAvailableCurrencies()) {
            builder.put(currency.getCurrencyCode(), ImmutableMap.of("symbol", currency.getSymbol(Locale.US), "fraction_digits", String.valueOf(Math.max(currency.getDefaultFractionDigits(), 0))));
        }
        CURRENCIES = builder.build();
    }

    private CurrencyData() {
    }
}
