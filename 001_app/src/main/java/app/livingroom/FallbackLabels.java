/*
 * Supplies payment form strings. It reads the card number hint from a resource and hands expiry,
 * security code, zip, title and subtitle to a MenuLabels built from the same injector. The error
 * message and submit label reuse the card number hint.
 */
package app.livingroom;

import android.content.res.Resources;

public final class FallbackLabels implements PaymentStrings {
    /**
     * Used for the expiry, security code, zip, title and subtitle strings.
     */
    private final MenuLabels fallback;
    private final Resources resources;

    public FallbackLabels(InjectorContext injector) {
        this.fallback = new MenuLabels(injector);
        this.resources = ResourcesProvider.get(injector);
    }

    @Override
    public String getCardNumberHint() {
        return this.resources.getString(2131823217);
    }

    @Override
    public String getExpiryHint() {
        return this.fallback.getExpiryHint();
    }

    @Override
    public String getSecurityCodeHint() {
        return this.fallback.getSecurityCodeHint();
    }

    @Override
    public String getZipHint() {
        return this.fallback.getZipHint();
    }

    @Override
    public String getErrorMessage() {
        // Same text as getCardNumberHint, read again from resources on each call.
        return this.getCardNumberHint();
    }

    @Override
    public String getSubmitLabel() {
        // Also returns the card number hint text.
        return this.getCardNumberHint();
    }

    @Override
    public String getCancelLabel() {
        return "";
    }

    @Override
    public String getTitle() {
        return this.fallback.getTitle();
    }

    @Override
    public String getSubtitle() {
        return this.fallback.getSubtitle();
    }
}
