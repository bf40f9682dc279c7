/*
 * A feature check answered by a boolean gatekeeper looked up through the owner's scope.
 */
package app.livingroom;

public final class StoryFeatureCheck extends FeatureCheck {
    public final UploadController owner;

    @Override
    public final boolean isEnabled() {
        // The store is looked up again on every call. The keys are used exactly as given.
        return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.owner.dependencies.scope)).getBoolean(287629664853463L);
    }

    public StoryFeatureCheck(UploadController owner) {
        this.owner = owner;
    }
}
