package app.livingroom;

import X.GmI;
import X._0o2;

public final class TopSuggestionClickListenerB implements Disposable {
    public final GmI componentContext;

    @Override
    public final void dispose() {
        GmI context = this.componentContext;
        // Posts the same clicked-state update only when a current component exists; otherwise
        // dispose is a no-op.
        if (context.A04 != null) {
            context.A0E(new _0o2(0), "updateState:GroupsTabDiscoverTopSuggestionUnitComponent.updateHasBeenClicked");
        }
    }

    public TopSuggestionClickListenerB(GmI componentContext) {
        this.componentContext = componentContext;
    }
}
