/*
 * Pairs a checked ISO 4217 code with a BigDecimal, rejecting codes that Currency.getInstance does
 * not know. The static factories parse text, plainly or by locale, into this pair, and the
 * arithmetic and compareTo insist on matching currencies. equals and hashCode ignore scale, so
 * 12.5 and 12.50 are equal.
 */
package com.facebook.payments.currency;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapePaymentsCommon;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

/**
 * An amount of money in one ISO 4217 currency.
 */
public final class CurrencyAmount implements Parcelable, Comparable<CurrencyAmount> {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapePaymentsCommon(4);

    public final String currency;
    public final BigDecimal amount;

    public CurrencyAmount(String currency, BigDecimal amount) {
        // Fails fast: validateCurrencyCode throws on a null or unknown code, and checkNotNull on a
        // null amount.
        this.currency = validateCurrencyCode(currency);
        this.amount = Preconditions.checkNotNull(amount);
    }

    /**
     * Reads an amount as Java writes numbers ("12.5"), or else as the locale writes them.
     */
    public static CurrencyAmount A03(Locale locale, String currency, String amountText) {
        BigDecimal amount;
        try {
            // Plain Java number text such as "12.5" or "1E3" is tried first; only when it fails is
            // the locale used.
            amount = new BigDecimal(amountText);
        } catch (NumberFormatException e) {
            try {
                // For German, "1.234,5" fails as plain text and is parsed by NumberFormat into
                // 1234.5, whose string form then becomes the BigDecimal.
                amount = new BigDecimal(NumberFormat.getInstance(locale).parse(amountText).toString());
            } catch (ParseException parseException) {
                // The parse failure is wrapped unchecked, so callers of this factory need not
                // handle a checked exception.
                throw new IllegalArgumentException("Not an amount: " + amountText, parseException);
            }
        }
        return new CurrencyAmount(currency, amount);
    }

    /**
     * Reads an amount as the locale writes numbers ("1.234,5" in German); throws ParseException
     * for text that is no number there.
     */
    public static CurrencyAmount A04(Locale locale, Currency currency, String amountText) throws ParseException {
        // Unlike the other factory, there is no plain-text attempt, and ParseException reaches the
        // caller.
        return new CurrencyAmount(currency.getCurrencyCode(), new BigDecimal(NumberFormat.getInstance(locale).parse(amountText).toString()));
    }

    public static CurrencyAmount zero(String currency) {
        return new CurrencyAmount(currency, BigDecimal.ZERO);
    }

    /**
     * Throws IllegalArgumentException for a code that is no ISO 4217 currency.
     */
    public static String validateCurrencyCode(String currency) {
        // Currency.getInstance throws IllegalArgumentException for an unknown code; its result is
        // only used as a check.
        Currency.getInstance(Preconditions.checkNotNull(currency));
        return currency;
    }

    /** The amount in the currency's smallest unit: 12.50 USD gives 1250. */
    public final Integer A07() {
        int digits = Currency.getInstance(this.currency).getDefaultFractionDigits();
        // Currencies without minor units report -1 digits, which max turns into 0; JPY 1250 stays
        // 1250, while USD 12.50 becomes 1250.
        return this.amount.movePointRight(Math.max(digits, 0)).intValue();
    }

    public final boolean isZero() {
        return this.amount.signum() == 0;
    }

    /** This amount times count, in the same currency. */
    public final CurrencyAmount multiply(int count) {
        // For example, USD 2.50 times 3 gives USD 7.50, and a count of zero gives USD 0.00.
        return new CurrencyAmount(this.currency, this.amount.multiply(BigDecimal.valueOf(count)));
    }

    public final CurrencyAmount add(CurrencyAmount other) {
        // Adding amounts in different currencies throws IllegalArgumentException instead of
        // summing them.
        Preconditions.checkArgument(this.currency.equals(other.currency), "Currencies differ: %s, %s", this.currency, other.currency);
        return new CurrencyAmount(this.currency, this.amount.add(other.amount));
    }

    /**
     * The amount as the locale writes money in this currency, such as "$12.50" or "12,50 €".
     */
    public final String A0C(Locale locale, Integer style) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        Currency currency = Currency.getInstance(this.currency);
        format.setCurrency(currency);
        // Min and max digits are both pinned to the currency's own count, so USD always shows two
        // decimals and JPY none.
        format.setMinimumFractionDigits(currency.getDefaultFractionDigits());
        format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
        return format.format(this.amount);
    }

    @Override
    public final int compareTo(CurrencyAmount other) {
        Preconditions.checkArgument(this.currency.equals(other.currency), "Currencies differ: %s, %s", this.currency, other.currency);
        // Like add, it refuses mixed currencies; BigDecimal.compareTo ignores scale.
        return this.amount.compareTo(other.amount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CurrencyAmount)) {
            return false;
        }
        CurrencyAmount other = (CurrencyAmount) obj;
        // compareTo instead of BigDecimal.equals, so USD 12.5 equals USD 12.50.
        return this.currency.equals(other.currency) && this.amount.compareTo(other.amount) == 0;
    }

    @Override
    public final int hashCode() {
        // Stripping trailing zeros keeps the hash in line with equals: 12.5 and 12.50 both hash as
        // 12.5.
        return this.currency.hashCode() * 31 + this.amount.stripTrailingZeros().hashCode();
    }

    @Override
    public final String toString() {
        // toPlainString avoids exponent form, giving "USD 12.50" as the result, never something
        // like "USD 1.25E+1".
        return this.currency + " " + this.amount.toPlainString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.currency);
        // The amount goes through Java serialization after the currency string.
        parcel.writeSerializable(this.amount);
    }
}
