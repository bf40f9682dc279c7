package app.livingroom;

/** A policy was shown: to whom (role), which one, for which video and from where. */
public final class PolicyEvent {
    public final ShoppingRole role;
    public final PolicyType policyType;
    public final String videoId;
    public final String source;

    public PolicyEvent(PolicyEventBuilder builder) {
        this.role = builder.role;
        this.policyType = builder.policyType;
        this.videoId = builder.videoId;
        this.source = builder.source;
    }

    public static PolicyEventBuilder builder(ShoppingRole role, PolicyType policyType) {
        return new PolicyEventBuilder(role, policyType);
    }
}
