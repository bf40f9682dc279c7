/*
 * Mutable settings record: each setter stores its argument in the matching public field without
 * checks, and callers can also write the fields directly. Every flag starts false and the interval
 * starts at 0, except queryHashOptimization, which starts true.
 */
package com.facebook.mobileconfig;

/**
 * The params a MobileConfig manager is built with, one holder for the sessionless manager and one
 * per session.
 */
public class MobileConfigManagerParamsHolder {
    public boolean omnistoreUpdaterExpected;
    public boolean shadowAlternativeUpdater;
    public boolean emergencyPushShadow;
    /** How often the manager logs the consistency of its params, in seconds. */
    public long consistencyLoggingEveryNSec;
    public boolean shouldUseOTAResource;
    public boolean usePartialAndFullSyncFetch;
    /**
     * The only flag that is on by default; it stays on unless setQueryHashOptimization(false) is
     * called or the field is written.
     */
    public boolean queryHashOptimization = true;
    public boolean variableLengthHash;

    public void setOmnistoreUpdaterExpected(boolean omnistoreUpdaterExpected) {
        this.omnistoreUpdaterExpected = omnistoreUpdaterExpected;
    }

    public void setShadowAlternativeUpdater(boolean shadowAlternativeUpdater) {
        this.shadowAlternativeUpdater = shadowAlternativeUpdater;
    }

    public void setEmergencyPushShadow(boolean emergencyPushShadow) {
        this.emergencyPushShadow = emergencyPushShadow;
    }

    public void setConsistencyLoggingEveryNSec(long consistencyLoggingEveryNSec) {
        this.consistencyLoggingEveryNSec = consistencyLoggingEveryNSec;
    }

    public void setShouldUseOTAResource(boolean shouldUseOTAResource) {
        this.shouldUseOTAResource = shouldUseOTAResource;
    }

    public void setUsePartialAndFullSyncFetch(boolean usePartialAndFullSyncFetch) {
        this.usePartialAndFullSyncFetch = usePartialAndFullSyncFetch;
    }

    public void setQueryHashOptimization(boolean queryHashOptimization) {
        this.queryHashOptimization = queryHashOptimization;
    }

    /**
     * Takes no argument, so it can only switch variableLengthHash on, never back off.
     */
    public void enableVariableLengthHash() {
        this.variableLengthHash = true;
    }
}
