package app.livingroom;

/**
 * The test settings a lead-gen form is opened with: whether impressions are posted to the test
 * endpoint, and whether the form takes part in the new multiple-choice design test.
 */
public final class LeadGenTestConfig {
    public final boolean impressionLoggingEnabled;
    public final String endpoint;
    public final boolean eligibleForNewDesignMcqTest;

    public LeadGenTestConfig(boolean impressionLoggingEnabled, String endpoint, boolean eligibleForNewDesignMcqTest) {
        this.impressionLoggingEnabled = impressionLoggingEnabled;
        this.endpoint = endpoint;
        this.eligibleForNewDesignMcqTest = eligibleForNewDesignMcqTest;
    }
}
