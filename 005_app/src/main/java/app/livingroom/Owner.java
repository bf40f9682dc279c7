package app.livingroom;

/**
 * The page that hosts a game show: its id, name and picture, whether it is the primary host, and
 * the viewer's subscription to it. Equal by value.
 */
public final class Owner {
    public final String id;
    public final String name;
    public final String profilePictureUrl;
    public final boolean isPrimary;
    private final Integer subscriptionStatus;
    /** The kind of host, as OwnerTypeConverter gives it; null when not set. */
    public final Integer ownerType;

    public Owner(OwnerBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.profilePictureUrl = builder.profilePictureUrl;
        this.isPrimary = builder.isPrimary;
        this.subscriptionStatus = builder.subscriptionStatus;
        this.ownerType = builder.ownerType;
    }

    /** ZERO (not subscribed) when the page did not say. */
    public final Integer getSubscriptionStatus() {
        return subscriptionStatus != null ? subscriptionStatus : VisibilityState2.ZERO;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Owner)) {
            return false;
        }
        Owner other = (Owner) o;
        return ArgumentChecks.equal(id, other.id)
                && ArgumentChecks.equal(name, other.name)
                && ArgumentChecks.equal(profilePictureUrl, other.profilePictureUrl)
                && isPrimary == other.isPrimary
                && ArgumentChecks.equal(getSubscriptionStatus(), other.getSubscriptionStatus())
                && ArgumentChecks.equal(ownerType, other.ownerType);
    }

    @Override
    public final int hashCode() {
        int result = ArgumentChecks.hash(1, id);
        result = ArgumentChecks.hash(result, name);
        result = ArgumentChecks.hash(result, profilePictureUrl);
        result = ArgumentChecks.hashBoolean(result, isPrimary);
        result = ArgumentChecks.hash(result, getSubscriptionStatus());
        return ArgumentChecks.hash(result, ownerType);
    }
}
