/*
 * Shared formatter that turns CurrencyAmount values into display text using its LocaleProvider's
 * supported locale. getInstance builds the instance lazily from the application injector.
 * formatAmount passes VisibilityState2.DEFAULT, and formatAmountWithDecimals passes a decimals
 * value from the caller.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;

import javax.inject.Singleton;

@Singleton
public final class ReceiptCurrencyFormatter {
  private static volatile ReceiptCurrencyFormatter instance;
  public final LocaleProvider currencyFormatProvider;

  private ReceiptCurrencyFormatter(LocaleProvider currencyFormatProvider) {
    this.currencyFormatProvider = currencyFormatProvider;
  }

  public static final ReceiptCurrencyFormatter getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ReceiptCurrencyFormatter.class) {
        // The guard wraps construction and is always exited in finally. When enter returns null,
        // nothing is built and the method returns the field's current value.
        ScopeGuard guard = ScopeGuard.enter(instance, injector);
        if (guard != null) {
          try {
            InjectorLike applicationInjector = injector.getApplicationInjector();
            instance = new ReceiptCurrencyFormatter(LocaleProvider.getInstance(applicationInjector));
          } finally {
            guard.exit();
          }
        }
      }
    }
    return instance;
  }

  public final String formatAmount(CurrencyAmount amount) {
    return amount.A0C(
        currencyFormatProvider.getSupportedLocale(), VisibilityState2.DEFAULT);
  }

  public final String formatAmountWithDecimals(CurrencyAmount amount, Integer configDecimals) {
    return amount.A0C(currencyFormatProvider.getSupportedLocale(), configDecimals);
  }
}
