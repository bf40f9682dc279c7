/*
 * Freezes a builder's values into a read-only eligibility record. Equality and hashing use the
 * reported eligibility rather than the raw field, so an eligibility that was never given compares
 * equal to one given as 0.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;

/**
 * Whether the viewer may play a gameshow, and the texts and link shown when not. A user
 * eligibility that was not given reads as 0, the code for an unknown value.
 */
public final class EligibilityInfo {
    public final Integer userEligibility;
    public final String title;
    public final String description;
    public final String actionText;
    public final String actionUri;
    private final Set presentFields;

    public EligibilityInfo(EligibilityInfoBuilder builder) {
        this.userEligibility = builder.userEligibility;
        this.title = builder.title;
        this.description = builder.description;
        this.actionText = builder.actionText;
        this.actionUri = builder.actionUri;
        // The unmodifiable set is a view over the builder's own set, so fields the builder marks
        // present later still show up here.
        this.presentFields = Collections.unmodifiableSet(builder.presentFields);
    }

    public final Integer getUserEligibility() {
        // A field marked present returns its stored value even when that value is null; only an
        // absent field reads as 0.
        return this.presentFields.contains("userEligibility") ? this.userEligibility : Integer.valueOf(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EligibilityInfo)) {
            return false;
        }
        EligibilityInfo other = (EligibilityInfo) obj;
        return ArgumentChecks.equal(getUserEligibility(), other.getUserEligibility())
            && ArgumentChecks.equal(this.title, other.title)
            && ArgumentChecks.equal(this.description, other.description)
            && ArgumentChecks.equal(this.actionText, other.actionText)
            && ArgumentChecks.equal(this.actionUri, other.actionUri);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, using getUserEligibility in place of the
        // field, so equal objects get equal hashes; presentFields takes part in neither.
        int hash = ArgumentChecks.hash(1, getUserEligibility());
        hash = ArgumentChecks.hash(hash, this.title);
        hash = ArgumentChecks.hash(hash, this.description);
        hash = ArgumentChecks.hash(hash, this.actionText);
        return ArgumentChecks.hash(hash, this.actionUri);
    }
}
