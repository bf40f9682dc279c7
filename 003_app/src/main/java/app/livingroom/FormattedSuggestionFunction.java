package app.livingroom;

import android.content.Context;

import com.google.common.base.Function;

import java.util.Currency;

/**
 * A currency's spinner text: its code and its name in the context's language, e.g. "USD - US Dollar".
 */
public final class FormattedSuggestionFunction implements Function<Currency, String> {
    public final Context context;

    public FormattedSuggestionFunction(Context context) {
        this.context = context;
    }

    @Override
    public final String apply(Currency currency) {
        return currency.getCurrencyCode() + " - " + currency.getDisplayName(this.context.getResources().getConfiguration().locale);
    }
}
