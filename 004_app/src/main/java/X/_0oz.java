/*
 * Keeps a final APAProviderShape0S0000000 provider and a class-wide UserScopedInjection reference,
 * which stays null until assigned.
 */
package X;

import app.livingroom.UserScopedInjection;

import com.facebook.inject.APAProviderShape0S0000000;

public final class _0oz {
    public static UserScopedInjection A01;

    public final APAProviderShape0S0000000 provider;

    public _0oz(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
