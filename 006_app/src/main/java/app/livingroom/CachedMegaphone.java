/*
 * Pairs a megaphone with an expiry time in ms. Fetch results get now plus one hour, and EMPTY
 * holds null and 0.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;

public final class CachedMegaphone {
    public final GQLTypeModelWTreeShape6S0100000 megaphone;
    public final long expiryTimeMs;

    public CachedMegaphone(GQLTypeModelWTreeShape6S0100000 megaphone, long expiryTimeMs) {
        this.megaphone = megaphone;
        this.expiryTimeMs = expiryTimeMs;
    }
}
