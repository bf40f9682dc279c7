package app.livingroom;

import X.GmI;
import X._0o2;

public final class TopSuggestionClickListener implements Disposable {
    public final GmI componentContext;

    @Override
    public final void dispose() {
        GmI context = this.componentContext;
        // Posts the clicked-state update only while the context holds a current component;
        // otherwise dispose does nothing.
        if (context.A04 != null) {
            context.A0E(new _0o2(0), "updateState:GroupsTabDiscoverTopSuggestionUnitComponent.updateHasBeenClicked");
        }
    }

    public TopSuggestionClickListener(GmI componentContext) {
        this.componentContext = componentContext;
    }
}
