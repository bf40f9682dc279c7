/*
 * On dispose, queues a state update with id 0 through the held ComponentContext, labelled as
 * updating the top suggestion unit's clicked flag.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class TopSuggestionClickListenerB implements Disposable {
    public final ComponentContext componentContext;

    @Override
    public final void dispose() {
        ComponentContext context = this.componentContext;
        // While the context's A04 field is null, nothing is queued and dispose has no effect.
        if (context.A04 != null) {
            context.A0E(new StateUpdate(0), "updateState:GroupsTabDiscoverTopSuggestionUnitComponent.updateHasBeenClicked");
        }
    }

    public TopSuggestionClickListenerB(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }
}
