package app.livingroom;

import java.util.Arrays;
import java.util.List;

/**
 * Watches the models that decide whether to prompt a viewer who joined late, and asks the store to
 * decide again whenever one of them changes.
 */
public final class JoinPromptRefreshable implements Refreshable {
    public final ScopeSnapshot serviceScope;

    public JoinPromptRefreshable(InjectorLike injector) {
        this.serviceScope = new ScopeSnapshot(2, injector);
    }

    @Override
    public final List getItems() {
        return Arrays.asList(LateDialogState.class, ParticipationState.class, EligibilityState.class, Owner2.class);
    }

    @Override
    public final void refresh() {
        ((GameshowEventBus) ServiceLocator.getService(1, 33215, this.serviceScope)).post(new JoinPromptAction(this));
    }
}
