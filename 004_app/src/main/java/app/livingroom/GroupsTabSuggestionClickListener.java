/*
 * On dispose, queues a state update with id 0 through the held section context, labelled as
 * updating the suggestion list section's clicked flag.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.sections.SectionContext;

public final class GroupsTabSuggestionClickListener implements Disposable {
    public final SectionContext sectionContext;

    @Override
    public final void dispose() {
        SectionContext context = this.sectionContext;
        // The update is skipped when A0J() returns null. Otherwise the section context is cast to
        // ComponentContext to reach A0E.
        if (context.A0J() != null) {
            ((ComponentContext) context).A0E(new StateUpdate(0), "updateState:GroupsTabDiscoverSuggestionListSection.updateHasBeenClicked");
        }
    }

    public GroupsTabSuggestionClickListener(SectionContext sectionContext) {
        this.sectionContext = sectionContext;
    }
}
