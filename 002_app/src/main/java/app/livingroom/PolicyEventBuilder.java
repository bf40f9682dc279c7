package app.livingroom;

/** Collects a policy event: who saw which policy, for which video, from where. */
public final class PolicyEventBuilder {
    public final ShoppingRole role;
    public final PolicyType policyType;
    public String videoId;
    public String source;

    public PolicyEventBuilder(ShoppingRole role, PolicyType policyType) {
        this.role = role;
        this.policyType = policyType;
    }
}
