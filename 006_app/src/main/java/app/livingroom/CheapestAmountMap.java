/*
 * HashMap of currency amounts that also tracks the smallest amount ever passed to put.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;

import java.util.HashMap;

public final class CheapestAmountMap<T> extends HashMap<T, CurrencyAmount> {
    public CurrencyAmount cheapestAmount;

    public CheapestAmountMap(int capacity) {
        super(capacity);
    }

    // Remembers the lowest amount that has been put
    @Override
    public final CurrencyAmount put(T k, CurrencyAmount v) {
        CurrencyAmount current = cheapestAmount;
        // The first put sets it; later ones replace it only when strictly smaller, so ties keep
        // the earlier amount.
        if (current == null || current.compareTo(v) > 0) {
            cheapestAmount = v;
        }

        return super.put(k, v);
    }
}
