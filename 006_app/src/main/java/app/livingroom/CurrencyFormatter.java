/*
 * Formats currency amounts for ticket display, turning a zero amount into a fixed resource string
 * instead of a number. One instance is created lazily from the application injector and then
 * shared, and its resources and formatters are fetched once in the constructor.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.payments.currency.CurrencyAmount;

import javax.inject.Singleton;

@Singleton
public final class CurrencyFormatter {
    /**
     * Volatile so the unlocked null check in getInstance sees a fully built instance.
     */
    private static volatile CurrencyFormatter instance;
    public final Resources resources;
    public final ReceiptCurrencyFormatter amountFormatter;
    public final ReceiptCurrencyFormatter currencyFormatter;
    public final EventTicketDateFormatter timeFormatter;

    private CurrencyFormatter(InjectorContext injectorContext) {
        this.resources = ResourcesProvider.getResources(injectorContext);
        this.amountFormatter = ReceiptCurrencyFormatter.getInstance(injectorContext);
        this.currencyFormatter = ReceiptCurrencyFormatter.getInstance(injectorContext);
        this.timeFormatter = EventTicketDateFormatter.getInstance(injectorContext);
    }

    public static final CurrencyFormatter getInstance(InjectorContext injectorContext) {
        // Double-checked creation: the lock is taken only while no instance exists, and a new one
        // is built only when ScopeGuard.enter returns a guard.
        if (instance == null) {
            synchronized (CurrencyFormatter.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // Built from the application injector rather than from the caller's
                        // context.
                        instance = new CurrencyFormatter(applicationInjector);
                    } finally {
                        // Exiting in finally releases the guard even when construction throws.
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final String formatAmount(CurrencyAmount amount) {
        // Zero amounts skip the formatter and use a resource string instead.
        if (amount.isZero()) {
            return resources.getString(2131823962);
        }
        return amountFormatter.formatAmount(amount);
    }

    public final String formatAmountWithLabel(CurrencyAmount amount) {
        if (amount.isZero()) {
            return resources.getString(2131823962);
        }

        // Non-zero amounts are formatted and then inserted into a resource format string; zero
        // gives the same text as formatAmount.
        return resources.getString(
                2131824172, amountFormatter.formatAmount(amount));
    }
}
