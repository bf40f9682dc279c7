/*
 * Immutable eligibility snapshot holding an info object and a status code, built from an
 * EligibilityStateBuilder. A field whose name is not in presentFields is read through its getter,
 * which falls back to a default created once and shared by every instance. equals and hashCode
 * both go through those getters, so a state with an absent field equals one where that field was
 * set to the default value.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EligibilityState {

    public final EligibilityInfo eligibilityInfo;
    public final Integer eligibilityStatus;
    /**
     * Names of the fields that were set, wrapped but not copied from the builder's set.
     */
    public final Set<String> presentFields;

    /**
     * Defaults shared by every instance and created on first use; volatile so the double-checked
     * initialisation hands out fully built objects to other threads.
     */
    private static volatile EligibilityInfo cachedEligibilityInfo;
    private static volatile Integer cachedEligibilityStatus;

    public EligibilityState(EligibilityStateBuilder builder) {
        this.eligibilityInfo = builder.eligibilityInfo;
        this.eligibilityStatus = builder.eligibilityStatus;
        this.presentFields = Collections.unmodifiableSet(builder.presentFields);
    }

    public final EligibilityInfo getEligibilityInfo() {
        if (presentFields.contains("eligibilityInfo")) {
            return eligibilityInfo;
        }
        if (cachedEligibilityInfo == null) {
            synchronized (this) {
                if (cachedEligibilityInfo == null) {
                    cachedEligibilityInfo = new EligibilityInfo(new EligibilityInfoBuilder());
                }
            }
        }

        return cachedEligibilityInfo;
    }

    public final Integer getEligibilityStatus() {
        if (presentFields.contains("eligibilityStatus")) {
            return eligibilityStatus;
        }
        if (cachedEligibilityStatus == null) {
            synchronized (this) {
                if (cachedEligibilityStatus == null) {
                    // An absent status falls back to VisibilityState2.INITIAL.
                    cachedEligibilityStatus = VisibilityState2.INITIAL;
                }
            }
        }

        return cachedEligibilityStatus;
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        hashCode = ArgumentChecks.combineHash(hashCode, getEligibilityInfo());
        Integer eligibilityStatus = getEligibilityStatus();
        // A null status contributes -1; for example, a combined hash h with status 3 gives h*31+3.
        return (hashCode * 31) + (eligibilityStatus == null ? -1 : eligibilityStatus.intValue());
    }

    @Override
    public final boolean equals(Object o) {

        if (this != o) {
            if (!(o instanceof EligibilityState)) {
                return false;
            }
            EligibilityState eligibilityState = (EligibilityState) o;
            if (ArgumentChecks.areEqual(getEligibilityInfo(), eligibilityState.getEligibilityInfo()) && Objects.equals(getEligibilityStatus(), eligibilityState.getEligibilityStatus())) {
                return true;
            }
            return false;
        }
        return true;
    }
}
