/*
 * Provider whose get looks up FeedSessionState in the owner's scope on every call and returns
 * Boolean true when its enabled flag is set, false otherwise.
 */
package app.livingroom;

public final class ConfigBooleanProvider implements Provider {

    public final FeedConfigHolder owner;

    public ConfigBooleanProvider(FeedConfigHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        FeedSessionState sessionState = (FeedSessionState) ServiceLocator.get(14, 33785, this.owner.scope);
        Boolean ans = true;
        if (!sessionState.enabled) {
            return false;
        }
        return ans;
    }
}
