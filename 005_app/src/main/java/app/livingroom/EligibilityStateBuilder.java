/*
 * Mutable staging object for EligibilityState that records in presentFields which fields were set,
 * starting either empty or seeded from an existing state.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class EligibilityStateBuilder {
    public EligibilityInfo eligibilityInfo;
    public Integer eligibilityStatus;
    public Set<String> presentFields;

    /**
     * Assigns the status, passes it to checkFieldNotNull, then marks it present so the built state
     * returns it instead of the shared default.
     */
    public final void setEligibilityStatus(Integer eligibilityStatus) {
        this.eligibilityStatus = eligibilityStatus;
        ArgumentChecks.checkFieldNotNull(this.eligibilityStatus, "eligibilityStatus");
        this.presentFields.add("eligibilityStatus");
    }

    public EligibilityStateBuilder() {
        this.presentFields = new HashSet();
    }

    public EligibilityStateBuilder(EligibilityState state) {
        this.presentFields = new HashSet();
        ArgumentChecks.checkNotNull(state);
        if (state instanceof EligibilityState) {
            this.eligibilityInfo = state.eligibilityInfo;
            this.eligibilityStatus = state.eligibilityStatus;
            // Takes a fresh copy of the set, so names added through this builder leave the source
            // state untouched.
            this.presentFields = new HashSet(state.presentFields);
            return;
        }
        ArgumentChecks.checkFieldNotNull(state.getEligibilityInfo(), "eligibilityInfo");
        this.eligibilityInfo = state.getEligibilityInfo();
        this.presentFields.add("eligibilityInfo");
        setEligibilityStatus(state.getEligibilityStatus());
    }
}
