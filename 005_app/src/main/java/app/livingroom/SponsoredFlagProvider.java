/*
 * Provider that returns false whenever the owner's disabled flag is set and otherwise the owner's
 * enabled value, both read at each get call.
 */
package app.livingroom;

public final class SponsoredFlagProvider implements Provider {

    public final AdPredictionState owner;

    public SponsoredFlagProvider(AdPredictionState owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        Object result;
        if (this.owner.disabled) {
            result = false;
        } else {
            result = this.owner.enabled;
        }

        return result;
    }
}
