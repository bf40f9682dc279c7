/*
 * A Runnable that toggles and re-renders the suggestions LithoView kept in the state held by a
 * SecondaryPerfListener. Each run flips the state's visible flag. If the view still exists, it
 * shows or hides it and sets a new FriendListSectionComponent built from the state's filterEmpty
 * and profileId.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SuggestionsFriendListRefresher implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.friendlist.fragment.SuggestionsFriendListContentFragment$4$1";
    public final SecondaryPerfListener holder;

    public SuggestionsFriendListRefresher(SecondaryPerfListener secondaryPerfListener) {
        this.holder = secondaryPerfListener;
    }

    @Override
    public final void run() {
        int i;
        // The flag flips even when lithoView is null. Starting from false, the first run sets it
        // to true, which shows the view.
        boolean z = !this.holder.state.visible;
        this.holder.state.visible = z;
        if (this.holder.state.lithoView != null) {
            ComponentHost componentHost = this.holder.state.lithoView;
            if (z) {
                // A hidden view takes no layout space.
                i = View.VISIBLE;
            } else {
                i = View.GONE;
            }
            componentHost.setVisibility(i);
            LithoView lithoView = this.holder.state.lithoView;
            ComponentContext lithoContext = lithoView.A0K;
            // The component takes a value from the view context's current component when one
            // exists.
            FriendListSectionComponent component = new FriendListSectionComponent(lithoContext.A09);
            Component currentComponent = lithoContext.A04;
            if (currentComponent != null) {
                ((Component) component).A08 = currentComponent.A06;
            }
            component.type = FriendListType.SUGGESTIONS;
            // The same as !filterEmpty: an empty filter in the state gives false, a non-empty one
            // gives true.
            component.hasFriends = this.holder.state.filterEmpty ^ true;
            component.profileId = this.holder.state.profileId;
            lithoView.setComponent(component);
        }
    }
}
