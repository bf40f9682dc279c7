/*
 * Supplies payment form strings from resources for the security code hint, cancel label, title and
 * subtitle, and returns empty strings for the other fields. FallbackLabels reads its expiry,
 * security code, zip, title and subtitle values from here.
 */
package app.livingroom;

import android.content.res.Resources;

/**
 * Fallback.
 */
public final class MenuLabels implements PaymentStrings {
    private final Resources resources;

    public MenuLabels(InjectorContext injector) {
        this.resources = ResourcesProvider.get(injector);
    }

    @Override
    public String getCardNumberHint() {
        return "";
    }

    @Override
    public String getExpiryHint() {
        return "";
    }

    @Override
    public String getSecurityCodeHint() {
        // Uses the same resource id as getTitle, so the security code hint and the title read the
        // same text.
        return this.resources.getString(2131823229);
    }

    @Override
    public String getZipHint() {
        return "";
    }

    @Override
    public String getErrorMessage() {
        return "";
    }

    @Override
    public String getSubmitLabel() {
        return "";
    }

    @Override
    public String getCancelLabel() {
        // Each call reads the resource again, so the text follows the current Resources
        // configuration.
        return this.resources.getString(2131823225);
    }

    @Override
    public String getTitle() {
        return this.resources.getString(2131823229);
    }

    @Override
    public String getSubtitle() {
        return this.resources.getString(2131823228);
    }
}
