package app.livingroom;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Reads and writes shop prices in the viewer's locale. A price model holds the currency code under
 * key 8 and the amount in hundredths under key 0.
 */
public final class PriceFormatter {
    public final Locale locale;
    public final Context context;

    public PriceFormatter(LocaleProvider localeProvider, Context context) {
        this.locale = localeProvider.getLocale();
        this.context = context;
    }

    /** The digits after the decimal point of a currency of CurrencyData. */
    public static int getFractionDigits(ImmutableMap<String, String> currencyData) {
        String digits = currencyData.get("fraction_digits");
        return digits == null ? 2 : Integer.parseInt(digits);
    }

    /** The price as the form shows it: the amount with its currency, in the default locale. */
    public static String formatPrice(GraphQLTreeModel price) {
        String code = price.getString(8);
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        if (code != null) {
            format.setCurrency(Currency.getInstance(code));
        }
        return format.format(new BigDecimal(price.getInt(0)).movePointLeft(2));
    }
}
