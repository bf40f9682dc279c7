/*
 * Builds a CurrencyAmount from a decimal string divided by an integer scale.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;

import java.math.BigDecimal;

public final class CurrencyAmountFactory {
    public static CurrencyAmount createAmount(
            int integer,
            String amount,
            String currency) {
        BigDecimal decimal = new BigDecimal(amount);
        BigDecimal scale =
                new BigDecimal(integer);

        // Exact division: "1250" over 100 gives 12.5, but a zero scale or a non-terminating
        // quotient such as 1 over 3 throws ArithmeticException.
        decimal = decimal.divide(scale);
        return new CurrencyAmount(currency, decimal);
    }
}
