/*
 * A limit policy that always allows the action. Its flag and limit are read from the owner's
 * settings.
 */
package app.livingroom;

public final class DefaultFeatureCheck extends LimitPolicy {
    public final UploadController owner;

    @Override
    public final boolean isAllowed() {
        // No condition is checked; the result is true for every call.
        return true;
    }

    @Override
    public final boolean isEnabledFlag() {
        // Read from the owner on each call, so a change to the settings shows at once.
        return this.owner.settings.featureEnabled;
    }

    @Override
    public final int getLimit() {
        return this.owner.settings.limit;
    }

    public DefaultFeatureCheck(UploadController owner) {
        this.owner = owner;
    }
}
