package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/** Collects a GameshowData; presentFields names the sections that were given. */
public final class GameshowDataBuilder {
    public Config config;
    public EligibilityInfo eligibilityInfo;
    public String gameId;
    public Owner owner;
    public TermsOfServiceData termsOfServiceData;
    public final Set presentFields = new HashSet();
}
