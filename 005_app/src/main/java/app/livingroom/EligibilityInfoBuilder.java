package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects what a gameshow says about the viewer's eligibility. presentFields names the fields
 * that were actually given.
 */
public final class EligibilityInfoBuilder {
    public Integer userEligibility;
    public String title;
    public String description;
    public String actionText;
    public String actionUri;
    public final Set presentFields = new HashSet();
}
