package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;

/**
 * The currencies a budget can be paid in, ordered by their ISO code.
 */
public final class NameFormatter {
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public NameFormatter() {
    }

    public static List<Currency> forContext(Context context) {
        List<Currency> currencies = new ArrayList<>(Currency.getAvailableCurrencies());
        Collections.sort(currencies, new Comparator<Currency>() {
            @Override
            public int compare(Currency a, Currency b) {
                return a.getCurrencyCode().compareTo(b.getCurrencyCode());
            }
        });
        return currencies;
    }

    /** The currency codes, in the order forContext gives. */
    public static ImmutableList<String> getNames(Context context) {
        ImmutableList.Builder<String> names = ImmutableList.builder();
        for (Currency currency : forContext(context)) {
            names.add(currency.getCurrencyCode());
        }
        return names.build();
    }
}
