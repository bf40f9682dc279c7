/*
 * Immutable model of a hosting page, built from an OwnerBuilder. Fields the builder did not mark
 * as explicitly set read through their getters as defaults: ZERO for the subscription status and
 * one shared terms object. equals and hashCode use those getters, so an unset subscription status
 * and one set to ZERO compare equal.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;

/**
 * The game show store's model of the hosting page: who it is, the viewer's subscription, the terms
 * to accept and the page's message. Subscription status and terms read as defaults until set.
 */
public final class Owner2 {
    /**
     * Default terms object shared by every instance, built on the first read of an unset terms
     * field; volatile so other threads see it fully built.
     */
    private static volatile TermsOfServiceData cachedTermsOfServiceData;
    public final String id;
    public final String name;
    public final boolean isPrimary;
    public final Integer subscriptionStatus;
    public final TermsOfServiceData termsOfServiceData;
    public final String message;
    public final Set<String> explicitlySetFields;

    public Owner2(OwnerBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.isPrimary = builder.isPrimary;
        this.subscriptionStatus = builder.subscriptionStatus;
        this.termsOfServiceData = builder.termsOfServiceData;
        this.message = builder.message;
        // A read-only view of the builder's set, not a copy.
        this.explicitlySetFields = Collections.unmodifiableSet(builder.explicitlySetFields);
    }

    public final Integer getSubscriptionStatus() {
        // Decides by the explicitly-set names, not by null, so an explicitly set null is returned
        // as null.
        return explicitlySetFields.contains("subscriptionStatus") ? subscriptionStatus : VisibilityState2.ZERO;
    }

    public final TermsOfServiceData getTermsOfServiceData() {
        if (explicitlySetFields.contains("termsOfServiceData")) {
            return termsOfServiceData;
        }
        if (cachedTermsOfServiceData == null) {
            synchronized (this) {
                if (cachedTermsOfServiceData == null) {
                    cachedTermsOfServiceData = new TermsOfServiceData(new TermsOfServiceDataBuilder());
                }
            }
        }
        return cachedTermsOfServiceData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Owner2)) {
            return false;
        }
        Owner2 other = (Owner2) o;
        // Subscription status and terms are compared through their getters, so defaults stand in
        // for unset fields.
        return ArgumentChecks.equal(id, other.id)
                && ArgumentChecks.equal(name, other.name)
                && isPrimary == other.isPrimary
                && ArgumentChecks.equal(getSubscriptionStatus(), other.getSubscriptionStatus())
                && ArgumentChecks.equal(getTermsOfServiceData(), other.getTermsOfServiceData())
                && ArgumentChecks.equal(message, other.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six values that equals compares, so equal owners hash alike.
        int result = ArgumentChecks.hash(1, id);
        result = ArgumentChecks.hash(result, name);
        result = ArgumentChecks.hashBoolean(result, isPrimary);
        result = ArgumentChecks.hash(result, getSubscriptionStatus());
        result = ArgumentChecks.hash(result, getTermsOfServiceData());
        return ArgumentChecks.hash(result, message);
    }
}
