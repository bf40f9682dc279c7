package app.livingroom;

import X.GmI;
import X.GxL;
import X._0o2;

public final class GroupsTabSuggestionClickListener implements Disposable {
    public final GxL sectionContext;

    @Override
    public final void dispose() {
        GxL context = this.sectionContext;
        // The update is posted only while A0J() is non-null; otherwise dispose does nothing.
        if (context.A0J() != null) {
            ((GmI) context).A0E(new _0o2(0), "updateState:GroupsTabDiscoverSuggestionListSection.updateHasBeenClicked");
        }
    }

    public GroupsTabSuggestionClickListener(GxL sectionContext) {
        this.sectionContext = sectionContext;
    }
}
