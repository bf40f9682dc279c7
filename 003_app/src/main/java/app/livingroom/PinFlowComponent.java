/*
 * Singleton flow that builds a scope snapshot from the injector context and links the PinResetFlow
 * it resolves from that scope back to itself. PinFlowStep later sends all its operations to that
 * same reset flow.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class PinFlowComponent extends PinFlowStep {
    public static volatile PinFlowComponent instance;
    public ScopeSnapshot pinComponent;

    public PinFlowComponent(InjectorContext injectorThreadStack) {
        // pinComponent must be set before the ServiceLocator lookup below, because the lookup
        // resolves its instance from this snapshot.
        this.pinComponent = new ScopeSnapshot(4, injectorThreadStack);
        // Link the injected reset flow back to this component.
        ((PinResetFlow) ServiceLocator.getInstance(3, 41235, this.pinComponent)).flowComponent = this;
    }
}
