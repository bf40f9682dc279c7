/*
 * Holds the ten fields of an event privacy selector input as public mutable fields. The copy
 * constructor takes all of them from an existing input, and the two setters return this so that
 * they can be chained.
 */
package app.livingroom;

import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;

/** Builds an event privacy selector's input, from scratch or starting from an existing one. */
public final class PrivacyInputBuilder {
    public String eventId;
    public boolean isPrivate;
    public String surfaceName;
    public boolean isEnabled;
    public String groupId;
    public String groupEventOwnerId;
    public String defaultPrivacy;
    public String selectedPrivacy;
    public Object surface;
    public Object mechanism;

    /**
     * Leaves the strings and objects null and both booleans false.
     */
    public PrivacyInputBuilder() {
    }

    public PrivacyInputBuilder(EventsPrivacySelectorInputData data) {
        this.eventId = data.eventId;
        this.isPrivate = data.isPrivate;
        this.surfaceName = data.surfaceName;
        this.isEnabled = data.isEnabled;
        this.groupId = data.groupId;
        this.groupEventOwnerId = data.groupEventOwnerId;
        this.defaultPrivacy = data.defaultPrivacy;
        this.selectedPrivacy = data.selectedPrivacy;
        this.surface = data.surface;
        this.mechanism = data.mechanism;
    }

    /**
     * Replaces only this field; the rest keep what a constructor put there.
     */
    public PrivacyInputBuilder setSurface(Object surface) {
        this.surface = surface;
        return this;
    }

    public PrivacyInputBuilder setMechanism(Object mechanism) {
        this.mechanism = mechanism;
        return this;
    }
}
