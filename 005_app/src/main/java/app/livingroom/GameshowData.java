/*
 * Holds one gameshow's parsed data: a required game id and four optional parts (config,
 * eligibility info, owner and terms of service), plus the set of field names the builder marked as
 * supplied. Each getter checks that set. If the name is there, it returns the stored value; if
 * not, it returns a default built from an empty builder. Each default is created once, under a
 * double-checked lock, and kept in a static volatile field shared by all instances. Equality and
 * hashing go through the getters, so a missing part is compared through its shared default rather
 * than through the unset field.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;

public final class GameshowData {
    /**
     * Defaults shared by every instance that lacks the matching part. They are volatile so that
     * the unlocked first read in each getter sees a fully built object.
     */
    private static volatile EligibilityInfo cachedEligibilityInfo;
    private static volatile Config cachedConfig;
    private static volatile Owner cachedOwner;
    private static volatile TermsOfServiceData cachedTermsOfServiceData;
    private final Config config;
    private final EligibilityInfo eligibilityInfo;
    public final String gameId;
    private final Owner owner;
    private final TermsOfServiceData termsOfServiceData;
    /**
     * Names of optional parts the builder marked as supplied, such as "config". The set is wrapped
     * read-only, but it is a view of the builder's set, not a copy of it.
     */
    private final Set presentFields;

    public GameshowData(GameshowDataBuilder builder) {
        this.config = builder.config;
        this.eligibilityInfo = builder.eligibilityInfo;
        String gameId = builder.gameId;
        // Only gameId is checked for null here; the other parts may be absent and are then served
        // by the getters' defaults.
        ArgumentChecks.enforceNonNull(gameId, "gameId");
        this.gameId = gameId;
        this.owner = builder.owner;
        this.termsOfServiceData = builder.termsOfServiceData;
        this.presentFields = Collections.unmodifiableSet(builder.presentFields);
    }

    public final EligibilityInfo getEligibilityInfo() {
        // A part counts as present when its name is in the set, even if its stored value is null.
        // Only absent names fall through to the shared default.
        if (this.presentFields.contains("eligibilityInfo")) {
            return this.eligibilityInfo;
        }
        EligibilityInfo eligibilityInfo = cachedEligibilityInfo;
        if (eligibilityInfo == null) {
            synchronized (this) {
                // The default is read again under the lock so that two threads that both saw null
                // build only one default.
                eligibilityInfo = cachedEligibilityInfo;
                if (eligibilityInfo == null) {
                    EligibilityInfoBuilder eligibilityInfoBuilder = new EligibilityInfoBuilder();
                    EligibilityInfo eligibilityInfo2 = new EligibilityInfo(eligibilityInfoBuilder);
                    cachedEligibilityInfo = eligibilityInfo2;
                    eligibilityInfo = eligibilityInfo2;
                }
            }
        }
        return eligibilityInfo;
    }

    public final Config getConfig() {
        if (this.presentFields.contains("config")) {
            return this.config;
        }
        Config config = cachedConfig;
        if (config == null) {
            synchronized (this) {
                config = cachedConfig;
                if (config == null) {
                    ConfigBuilder configBuilder = new ConfigBuilder();
                    config = new Config(configBuilder);
                    cachedConfig = config;
                }
            }
        }
        return config;
    }

    public final Owner getOwner() {
        if (this.presentFields.contains("owner")) {
            return this.owner;
        }
        Owner owner = cachedOwner;
        if (owner == null) {
            synchronized (this) {
                owner = cachedOwner;
                if (owner == null) {
                    OwnerBuilder ownerBuilder = new OwnerBuilder();
                    owner = new Owner(ownerBuilder);
                    cachedOwner = owner;
                }
            }
        }
        return owner;
    }

    public final TermsOfServiceData getTermsOfServiceData() {
        if (this.presentFields.contains("termsOfServiceData")) {
            return this.termsOfServiceData;
        }
        TermsOfServiceData termsOfServiceData = cachedTermsOfServiceData;
        if (termsOfServiceData == null) {
            synchronized (this) {
                termsOfServiceData = cachedTermsOfServiceData;
                if (termsOfServiceData == null) {
                    TermsOfServiceDataBuilder termsOfServiceDataBuilder = new TermsOfServiceDataBuilder();
                    termsOfServiceData = new TermsOfServiceData(termsOfServiceDataBuilder);
                    cachedTermsOfServiceData = termsOfServiceData;
                }
            }
        }
        return termsOfServiceData;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof GameshowData) {
            GameshowData gameshowData = (GameshowData) object;
            // Compares the same five values in the same order that hashCode folds them.
            if (ArgumentChecks.equal(getConfig(), gameshowData.getConfig()) && ArgumentChecks.equal(getEligibilityInfo(), gameshowData.getEligibilityInfo()) && ArgumentChecks.equal(this.gameId, gameshowData.gameId) && ArgumentChecks.equal(getOwner(), gameshowData.getOwner()) && ArgumentChecks.equal(getTermsOfServiceData(), gameshowData.getTermsOfServiceData())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the parts into a running hash that starts at 1, in the order config, eligibility,
        // gameId, owner, terms. Any field added to equals must also be added here.
        return ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(1, getConfig()), getEligibilityInfo()), this.gameId), getOwner()), getTermsOfServiceData());
    }
}
